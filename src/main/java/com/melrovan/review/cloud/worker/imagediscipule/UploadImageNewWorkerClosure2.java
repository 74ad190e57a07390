package com.melrovan.review.cloud.worker.imagediscipule;

import com.melrovan.review.cloud.centrehandler.LocalMessageManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadImageNewWorkerClosure2 implements Consumer<String> {
    final UploadImageNewWorker worker;

    UploadImageNewWorkerClosure2(UploadImageNewWorker worker) {
        this.worker = worker;
    }

    @Override
    public void accept(@NonNull String s) throws Exception {
        // Starts the upload chain; the broadcast goes out right away, before the asynchronous
        // uploads finish.
        this.worker.getLastData();
        LocalMessageManager.getInstance().sendClodDataBroadCast();
    }
}
