/*
 * Returns the calling thread's ThreadLocalRandom from a, so each thread uses its own generator.
 */
package random;

import ic.f_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import wc.a_2;

public final class ThreadLocalRandomProvider extends a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        f_2.l("current(...)", current);
        return current;
    }
}
