package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.hyphenate.easeui.ui.EaseContactListFragment;

/**
 * The contact list that ContractPersonPresenter fills with the saved contacts.
 */
public class ContractPersonFragment extends EaseContactListFragment {
}
