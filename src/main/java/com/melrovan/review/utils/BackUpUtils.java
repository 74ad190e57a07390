/*
 * Copies database and image files byte for byte between app storage and a review folder on
 * external storage. Each public method stores its callback in the shared listenser field, checks
 * that the card is mounted, builds the source and target files, then calls transferData, which
 * reports through that field. The callback has to be stored before checkSDExist runs, because that
 * is how an unmounted card gets reported.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.os.Environment;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BackUpUtils {
    public TransferDataListenser listenser;
    public interface TransferDataListenser{
        void onSuccess();
        void onFail(String info, int code);
    }

	/**
	 * 备份数据库到sd卡
	 *
	 */
	public void checkOutDatabase(Context context, String DATABASE_NAME, TransferDataListenser callback){
		// Stored before the mount check so that an unmounted card reaches this callback.
		this.listenser=callback;
		if(!checkSDExist()){
			return;
		}

		String path=Environment.getExternalStorageDirectory().toString()
                +"/review/database";
		creatFir(path);
		File file=context.getDatabasePath(DATABASE_NAME);
		// The file name comes from the author's email plus .database, so each account has its own
		// backup under review/database.
		File fileObject =new File(path,MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail())+".database");

		transferData(file,fileObject);
	}

	/**
	 * 创建文件夹
	 *
	 */
	public void creatFolder(Context context){

		if(!checkSDExist()){
			return;
		}
		String path=Environment.getExternalStorageDirectory().toString()
                +"/review";
		creatFir(path);
	}

	/**
	 * 除了备份以外的数据移动
	 *
	 */
	public void transDatabase(File fileLocal,TransferDataListenser callback){
		this.listenser=callback;
		// The target is the live database named by the author's email, or temp when no author is
		// set; opening it for output overwrites it.
		File fileSystem =MyApplication.getContext().getDatabasePath(
				MyApplication.getAuthor()==null?"temp":MyApplication.getAuthor().getEmail());

		transferData(fileLocal,fileSystem);
	}

	/**
	 * 备份数据到系统，目前的备份文件名为\review\review_test-db
	 */
	public void backUpData(Context context, String DATABASE_NAME, TransferDataListenser callback){
		this.listenser=callback;

		if(!checkSDExist()){
			return;
		}
		File file=context.getFilesDir();
		file=context.getDatabasePath(DATABASE_NAME);

		// The fixed name review_test-db means each backup overwrites the last one, and recoverData
		// reads back the same path.
		File fileSD=new File(Environment.getExternalStorageDirectory().toString()
                +"/review","review_test-db");
		//这里采用的fs流实现的，速度回稍微慢一点
		transferData(file,fileSD);
	}

    /**
     * 备份数据到系统，目前的备份文件名为\review\review_test-db
     */
    public void backUpData(Context context, String DATABASE_NAME, TransferDataListenser callback, String databaseName){
        this.listenser=callback;

        if(!checkSDExist()){
            return;
        }
        File file=context.getFilesDir();
        // This overload copies the database named by databaseName; DATABASE_NAME is not read.
        file=context.getDatabasePath(databaseName);

        File fileSD=new File(Environment.getExternalStorageDirectory().toString()
                +"/review","review_test-db");
        //这里采用的fs流实现的，速度回稍微慢一点
        transferData(file,fileSD);
    }
	/**
	 * 恢复SD卡中的数据库
	 * 目前的恢复文件名为\review\review_test-db
	 */
	public void recoverData(Context context, String DATABASE_NAME, TransferDataListenser callback){
		this.listenser=callback;
		if(!checkSDExist()){
			return;
		}

		// Here the direction is reversed: the SD file is the source and the app database is
		// overwritten.
		File fileSD=context.getDatabasePath(DATABASE_NAME);

		File file=new File(Environment.getExternalStorageDirectory().toString()
                +"/review","review_test-db");

		transferData(file,fileSD);
	}

	/**
	 * 读写SD卡中额外数据（比如图片等）
	 *
	 */
	public void transImage(File file, String imageName, boolean isCopy){
		// This method does not set listenser, so its result goes to whichever callback an earlier
		// call left behind.
		if(!checkSDExist()){
			return;
		}
		String path=Environment.getExternalStorageDirectory().toString()
                +"/review/backup";
		creatFir(path);
		File fileSD=new File(path,imageName);
		transferData(file,fileSD);
	}

	/**
	 * 检测是否sd卡是否成功挂载
	 *
	 * @return true：已经安装好，false：还没有安装好
	 */
	private boolean checkSDExist(){
		boolean ismounted=false;
		// When the card is mounted, the review folder is also created, so a true result means that
		// folder exists.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			creatFir(Environment.getExternalStorageDirectory().toString()
                    +"/review");
			ismounted=true;
		} else if(listenser!=null){
			listenser.onFail("请检测内存卡是否安装好！", 0);
		}
		return ismounted;
	}

	/**
	 *
	 * 新建文件夹
	 *
	 */
	private void creatFir(String sDir) {
		File destDir = new File(sDir);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
	}


	//复制文件
	private void transferData(File l, File system){
		//查看文件是否存在
		if(l.exists()&&l.length()>0){
			try {
				InputStream is=new FileInputStream(l);
				// Opening the output creates or truncates the target, so a failure after this
				// point can leave it partly written.
				FileOutputStream fs=new FileOutputStream(system);

				// Copies in 1024-byte chunks until read returns -1; a 2500-byte file, for example,
				// is written as 1024, 1024 and 452 bytes.
				byte[] buffer=new byte[1024];
				int length=-1;
				while((length=is.read(buffer))!=-1){
					fs.write(buffer, 0, length);
				}
				is.close();
				fs.close();
				if(listenser!=null){
					listenser.onSuccess();
				}
			} catch (FileNotFoundException e) {
				// Raised, for example, when the target's folder is missing; it is reported the
				// same way as a missing source.
				e.printStackTrace();
				if(listenser!=null){
					listenser.onFail("没有找到文档!", 0);
				}
			} catch (IOException e) {
				e.printStackTrace();
				if(listenser!=null){
					listenser.onFail("文档解析出现问题!", 0);
				}
			}		
		}else if(listenser!=null){
			// A missing or zero-length source ends here, so an empty file never truncates the
			// target.
			listenser.onFail("没有找到文档!", 0);
		}
	}
}
