package no.syvavex.model.data.user;

/**
 * A signed-in party: uid is the login (the e-mail address) and name the display name.
 */
public class Principal {
    private String name;
    private String uid;

    public String getName() {
        return this.name;
    }

    public String getUid() {
        return this.uid;
    }
}
