package com.melrovan.review.activity.helper;

import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.melrovan.review.utils.PickTimeUtils;

/**
 * Popup-menu variant of the list handler; its indexes follow the same order as getShowData.
 */
class ChangeBeginTimeHelperClosure3 implements OnPopSelectListenser {
    final ChangeBeginTimeHelper helper;


    ChangeBeginTimeHelperClosure3(ChangeBeginTimeHelper changebegintimehelper) {
        super();
        helper = changebegintimehelper;
    }

    @Override
    public void onSelect(int i, String s) {
        // Unknown indexes return without any action; case 3 ends with break, which has the same
        // effect.
        switch (i)
        {
        default:
            return;

        case 0:
            // Reaches the helper's package-private fields directly, so those must stay visible
            // within the package.
            PickTimeUtils.showDayDia(helper.context, helper.listenerData);
            return;

        case 1:
            PickTimeUtils.showTime(helper.context, helper.listenerTime);
            return;

        case 2:
            helper.onTimeChangeListenser.onAutoAddOnce();
            return;

        case 3:
            helper.showDelayReviewLine();
            break;
        }
    }
}
