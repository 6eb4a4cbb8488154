package ec;

/** kotlin.Function (the marker of all function types) under the obfuscated name ec.a_2 that files use. */
public interface a_2 extends kotlin.Function<Object> {
}
