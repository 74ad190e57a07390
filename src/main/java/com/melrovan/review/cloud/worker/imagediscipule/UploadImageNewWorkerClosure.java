package com.melrovan.review.cloud.worker.imagediscipule;

import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.worker.CloudManager;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.Image;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

import timber.log.Timber;

class UploadImageNewWorkerClosure implements ObservableOnSubscribe<String> {
    final UploadImageNewWorker worker;

    UploadImageNewWorkerClosure(UploadImageNewWorker worker) {
        this.worker = worker;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
        // Image migration runs synchronously before the pending uploads are counted; the count is
        // only logged.
        CloudManager.getInstance().tranImage();
        List<Image> allNeedUpload = BaseDao.manager.getImageQuery().getImageListNeedUpload();
        Timber.tag(ValueOfTag.Tag_ImageComand).i("------ Need upload image size–" + allNeedUpload.size());
        e.onNext("success trans");
    }
}
