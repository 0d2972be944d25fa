/*
 * Checks four transform classes against bitwise relations among CipherState's long fields. The
 * constructor fills every declared field of one shared CipherState from a Random seeded with 7, so
 * each run sees the same inputs. Each test runs one transform once with null arguments, then
 * asserts how its output fields relate to its input fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;

public class TransformsTest {

    private final CipherState state = new CipherState();

    public TransformsTest() throws IllegalAccessException {
        Random random = new Random(7);
        for (Field field : CipherState.class.getDeclaredFields()) {
            // Each declared field must accept a long through setLong; a field of another type or
            // one not accessible here makes construction fail.
            field.setLong(state, random.nextLong());
        }
    }

    @Test
    public void bitsliceTransformFoldsX25AndLeavesMasksOfX39AndX31() {
        new BitsliceTransform(state).transform(null, null);
        assertEquals(state.x39 & state.x31, state.x118);
        assertEquals(state.x118, state.x48);
        assertEquals(state.x39 & ~state.x31, state.x123);
        assertEquals(state.x123, state.x125);
        assertEquals(state.x115 | state.x25, state.x164);
        assertEquals(state.x25 & ~state.x115, state.x151);
    }

    @Test
    public void bitslicedRoundLeavesMasksOfW45AndW53() {
        new BitslicedRound(state).transform(null, null);
        assertEquals(state.w45 & ~state.w53, state.w157);
        assertEquals(state.w53 & ~state.w45, state.w89);
        assertEquals((state.w53 | state.w45) & ~state.w29, state.w113);
    }

    @Test
    public void cipherRound2LeavesX94AndX91Masks() {
        new CipherRound2(state).transform(null, null);
        assertEquals(state.x108 & state.x93 & ~state.x132, state.x94);
        // The mask is zero only when x91 has no bits set outside x33.
        assertEquals(0L, state.x91 & ~state.x33);
    }

    @Test
    public void cipherStateTransformLeavesX151AndX130() {
        new CipherStateTransform(state).transform(null, null);
        assertEquals(state.x97 ^ (state.x27 | state.x35), state.x151);
        assertEquals(state.x151 | state.x57, state.x130);
        assertEquals(state.x57 & ~(state.x35 & ~state.x27), state.x13);
    }
}
