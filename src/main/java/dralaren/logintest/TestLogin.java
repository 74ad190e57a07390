/*
 * Test helpers for account switching: each loginX logs out the current BmobUser and prepares a
 * BmobUser with a fixed address and password; delDatabase removes the app database files named
 * after those three addresses, and clearData empties the type table.
 */
package dralaren.logintest;

import cn.bmob.v3.BmobUser;

import com.melrovan.review.utils.BaseDao;

import java.io.File;

public class TestLogin extends BaseDao {

    public void clearData() {
        manager.getTypeQuery().deleteAll();
    }

    public void loginA() {
        BmobUser.logOut();
        login("tester1@mail.example", "PASSWORD_PLACEHOLDER");
    }

    public void loginB() {
        BmobUser.logOut();
        login("tester2@mail.example", "PASSWORD_PLACEHOLDER");
    }

    public void loginC() {
        BmobUser.logOut();
        login("tester3@mail.example", "PASSWORD_PLACEHOLDER");
    }

    public void delDatabase() {
        // getDatabasePath maps a database name to its file in the app's database folder; the
        // result of each delete is not checked.
        File dataBase1 = context.getDatabasePath("tester1@mail.example");
        File dataBase2 = context.getDatabasePath("tester2@mail.example");
        File dataBase3 = context.getDatabasePath("tester3@mail.example");
        if (dataBase1.exists()) {
            dataBase1.delete();
        }
        if (dataBase2.exists()) {
            dataBase2.delete();
        }
        if (dataBase3.exists()) {
            dataBase3.delete();
        }
    }

    private void login(String username, String passWord) {
        BmobUser bmobUser = new BmobUser();
        bmobUser.setUsername(username);
        bmobUser.setPassword(passWord);
    }

}
