package app.result;

import functions.NoArgFunction;
import random.RandomSource;
import runtime.ArityLambda;

/**
 * Shared no-argument supplier of random integer ids.
 */
public final class RandomIdSupplier extends ArityLambda implements NoArgFunction {
    public static final RandomIdSupplier INSTANCE = new RandomIdSupplier(0);

    public RandomIdSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        RandomSource.DEFAULT.getClass();
        // nextInt gives 0..2147418111, so the id lies in 65536..2147483647: always positive and
        // never below 65536.
        return Integer.valueOf(RandomSource.platform.generator().nextInt(2147418112) + 65536);
    }
}
