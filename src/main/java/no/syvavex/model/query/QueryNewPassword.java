package no.syvavex.model.query;

/**
 * A password change: the current password as "old" and the new one as "password", the names the
 * server also uses as the subject of its errors.
 */
public class QueryNewPassword {
    private String old;
    private String password;

    public String getOld() {
        return this.old;
    }

    public String getPassword() {
        return this.password;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
