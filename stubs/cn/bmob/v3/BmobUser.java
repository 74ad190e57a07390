// Stand-in for the Bmob SDK's BmobUser: a plain sign-in against the local user table "_User" of the
// Bmob store (see BmobStore). Passwords are kept as SHA-256 hashes and a wrong one fails; the
// signed-in user is kept on this device in the preferences "bmob_sp" under "user" (without the
// password) until logOut. No mail is sent: a verify or reset request only checks the address.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.EmailVerifyListener;
import cn.bmob.v3.listener.ResetPasswordByEmailListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BmobUser extends BmobObject {

    static final String TABLE = "_User";

    private String username;
    private String password;
    private String email;
    private Boolean emailVerified;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    public <T> void signUp(Context context, SaveListener<T> listener) {
        BmobStore.setContext(context);
        signUp(listener);
    }

    @SuppressWarnings("unchecked")
    public <T> void signUp(SaveListener<T> listener) {
        BmobException e = null;
        if (isEmpty(username) || isEmpty(password)) {
            e = new BmobException(301, "username and password are required.");
        } else if (findUser("username", username) != null) {
            e = new BmobException(202, "username '" + username + "' already taken.");
        } else if (!isEmpty(email) && findUser("email", email) != null) {
            e = new BmobException(203, "email '" + email + "' already taken.");
        } else {
            insert();
            saveCurrent(row());
        }
        BmobStore.answer(listener, e == null ? (T) this : null, e);
    }

    public <T> void login(Context context, SaveListener<T> listener) {
        BmobStore.setContext(context);
        login(listener);
    }

    /** Signs in with the username, or the email address given as username, and the password. */
    @SuppressWarnings("unchecked")
    public <T> void login(SaveListener<T> listener) {
        JsonObject row = isEmpty(username) ? null : findUser("username", username);
        if (row == null && !isEmpty(username)) {
            row = findUser("email", username);
        }
        if (row == null || !matches(row, password)) {
            BmobStore.answer(listener, null, new BmobException(101, "username or password incorrect."));
            return;
        }
        row.remove("password");
        password = null;
        BmobStore.fill(this, row);
        saveCurrent(row);
        BmobStore.answer(listener, (T) this, null);
    }

    public static BmobUser getCurrentUser(Context context) {
        return getCurrentUser(context, BmobUser.class);
    }

    public static <T> T getCurrentUser(Context context, Class<T> userClass) {
        BmobStore.setContext(context);
        return getCurrentUser(userClass);
    }

    public static <T> T getCurrentUser(Class<T> userClass) {
        String saved = prefs().getString("user", null);
        if (saved == null) {
            return null;
        }
        T user = BmobStore.newInstance(userClass);
        BmobStore.fill(user, new JsonParser().parse(saved).getAsJsonObject());
        return user;
    }

    public static void logOut(Context context) {
        BmobStore.setContext(context);
        logOut();
    }

    public static void logOut() {
        prefs().edit().remove("user").commit();
    }

    public static void updateCurrentUserPassword(Context context, String oldPassword, String newPassword, UpdateListener listener) {
        BmobStore.setContext(context);
        updateCurrentUserPassword(oldPassword, newPassword, listener);
    }

    public static void updateCurrentUserPassword(String oldPassword, String newPassword, UpdateListener listener) {
        BmobUser current = getCurrentUser(BmobUser.class);
        JsonArray rows = BmobStore.read(TABLE);
        JsonObject row = current == null ? null : BmobStore.find(rows, current.getObjectId());
        BmobException e = null;
        if (row == null) {
            e = new BmobException(206, "no user is logged in.");
        } else if (!matches(row, oldPassword)) {
            e = new BmobException(210, "old password incorrect.");
        } else {
            row.addProperty("password", hash(newPassword));
            row.addProperty("updatedAt", BmobStore.now());
            BmobStore.write(TABLE, rows);
        }
        BmobStore.answer(listener, e);
    }

    public static void requestEmailVerify(Context context, String email, final EmailVerifyListener listener) {
        BmobStore.setContext(context);
        final boolean known = findUser("email", email) != null;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                if (known) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(205, "no user found with email.");
                }
            }
        });
    }

    public static void requestEmailVerify(String email, UpdateListener listener) {
        BmobStore.answer(listener, findUser("email", email) != null ? null : new BmobException(205, "no user found with email."));
    }

    public static void resetPasswordByEmail(Context context, String email, final ResetPasswordByEmailListener listener) {
        BmobStore.setContext(context);
        final boolean known = findUser("email", email) != null;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                if (known) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(205, "no user found with email.");
                }
            }
        });
    }

    @Override
    JsonObject row() {
        JsonObject row = super.row();
        if (password != null) {
            row.addProperty("password", hash(password));
        }
        return row;
    }

    @Override
    void stored(JsonObject row) {
        BmobUser current = getCurrentUser(BmobUser.class);
        if (current != null && current.getObjectId().equals(row.get("objectId").getAsString())) {
            saveCurrent(row);
        }
    }

    private static void saveCurrent(JsonObject row) {
        JsonObject saved = new JsonParser().parse(row.toString()).getAsJsonObject();
        saved.remove("password");
        prefs().edit().putString("user", saved.toString()).commit();
    }

    private static JsonObject findUser(String field, String value) {
        for (JsonElement row : BmobStore.read(TABLE)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean matches(JsonObject row, String password) {
        JsonElement stored = row.get("password");
        return password != null && stored != null && hash(password).equals(stored.getAsString());
    }

    private static SharedPreferences prefs() {
        return BmobStore.app().getSharedPreferences("bmob_sp", Context.MODE_PRIVATE);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
