package sg;

/** The holder of Timber's Forest (d9.i_2) under the obfuscated name sg.a_2 that files read it from. */
public final class a_2 {

    public static final d9.i_2 a = new d9.i_2();

    private a_2() {
    }
}
