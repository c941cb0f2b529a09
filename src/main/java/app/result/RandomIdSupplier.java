/*
 * Shared function that returns a random int id from 65536 to 2147483647. nextInt(2147418112) gives
 * 0 to 2147418111, and adding 65536 shifts that range up, so no id fits in the low 16 bits.
 */
package app.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RandomIdSupplier extends Lambda implements Function0 {
    public static final RandomIdSupplier INSTANCE = new RandomIdSupplier(0);

    public RandomIdSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }
}
