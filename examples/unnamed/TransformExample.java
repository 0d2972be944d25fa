/*
 * Runs the four block transforms one after another on a single shared CipherState and prints three
 * of its words after each, as hex. The state is filled from a Random seeded by the first argument.
 * BitsliceTransform, BitslicedRound, CipherRound2 and CipherStateTransform are each built on that
 * same object and run in that order. Each one therefore starts from the words the earlier ones
 * left behind.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Fills one CipherState from a seed, runs the four transforms on it in turn and prints a few words
 * in hex after each.
 */
public class TransformExample {

    public static void main(String[] args) throws IllegalAccessException {
        if (args.length < 1) {
            System.err.println("usage: java unnamed.TransformExample <seed>");
            System.exit(1);
        }
        // A seed that is not a decimal long makes Long.parseLong throw NumberFormatException
        // before any state is built.
        Random random = new Random(Long.parseLong(args[0]));
        CipherState state = new CipherState();
        // Every declared field of CipherState is a long, so setLong fits each one, and being in
        // the same package lets it go without setAccessible.
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }

        BlockTransform transform = new BitsliceTransform(state);
        // Both arrays are null because the transform works only on the state given to its
        // constructor.
        transform.transform(null, null);
        print(transform, "x118", state.x118, "x48", state.x48, "x123", state.x123);

        transform = new BitslicedRound(state);
        transform.transform(null, null);
        print(transform, "w157", state.w157, "w45", state.w45, "w53", state.w53);

        transform = new CipherRound2(state);
        transform.transform(null, null);
        print(transform, "x91", state.x91, "x94", state.x94, "x23", state.x23);

        transform = new CipherStateTransform(state);
        transform.transform(null, null);
        print(transform, "x151", state.x151, "x130", state.x130, "x13", state.x13);
    }

    private static void print(BlockTransform transform, String name1, long word1, String name2,
            long word2, String name3, long word3) {
        // %016x pads each word to 16 hex digits and prints a negative long in two's complement, so
        // -1 becomes ffffffffffffffff.
        System.out.printf("%s: %s=%016x %s=%016x %s=%016x%n", transform.getClass().getSimpleName(),
                name1, word1, name2, word2, name3, word3);
    }
}
