/*
 * Runs one fixed, straight-line chain of bitwise AND, OR, XOR and NOT steps over the numbered word
 * fields of a shared CipherState, reading and rewriting them in place. Only bitwise operators
 * appear, with no shifts or arithmetic, so every bit position of the words is computed
 * independently of its neighbours, like many one-bit circuits running side by side. The class
 * keeps nothing but the state reference it was built with, so the outcome of a call depends on
 * whatever that state held when the call began. Many fields are read as inputs, reused as scratch
 * and rebuilt several times, which makes statement order part of the result. Finished terms are
 * usually XOR-folded into a field, so that field's earlier contents survive as one term.
 */
package unnamed;

/**
 * All of its work lands on the CipherState it was built with, so a caller sees the outcome by
 * reading that object after transform returns.
 */
final class CipherRound2 implements BlockTransform {

    /**
     * Only the reference is kept, and the object is mutated in place on every call, so whoever
     * passed it in sees each update; two instances built on one state would write into the same
     * fields.
     */
    private final CipherState state;

    /**
     * No argument check is made; a null state is accepted here and only fails, with a
     * NullPointerException, on the first field access inside transform.
     */
    CipherRound2(CipherState state) {
        this.state = state;
    }

    // Bit-sliced round over the shared state words; the byte arrays are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // After these four steps x1 is (x139 ^ (x26 & x66)) | x42, with every bit that x124 has
        // set forced to 0. Worked bit: x26=1, x66=1, x139=0, x42=0 gives 1, and x124=1 then clears
        // it to 0. The x144 term is added afterwards.
        state.x1 = state.x26 & state.x66;
        state.x1 = state.x139 ^ state.x1;
        state.x1 = state.x1 | state.x42;
        state.x1 = state.x1 & ~state.x124;
        // x144 is updated in place: its incoming value is XORed with x50 ^ (x26 & ~x4), so the
        // prior contents remain as one term rather than being replaced.
        state.x177 = state.x26 & ~state.x4;
        state.x177 = state.x50 ^ state.x177;
        state.x144 = state.x177 ^ state.x144;
        state.x1 = state.x144 ^ state.x1;
        // Reads x181's own old value in the same step that overwrites it, so moving any other
        // write to x181 above this line would change the result.
        state.x181 = state.x26 & ~state.x181;
        state.x181 = state.x184 ^ state.x181;
        // x138 must be consumed by the fold into x174 before the next step repurposes it as
        // scratch; swapping the order would feed the new value into x174.
        state.x138 = state.x181 ^ state.x138;
        state.x174 = state.x138 ^ state.x174;
        state.x138 = state.x26 & ~state.x4;
        state.x138 = state.x66 ^ state.x138;
        state.x100 = state.x138 ^ state.x100;
        state.x148 = state.x100 ^ state.x148;
        // Same fold pattern again: x100 becomes x26 & ~x50 as scratch, is added into x44 in place,
        // and the updated x44 is added into x64.
        state.x100 = state.x26 & ~state.x50;
        state.x44 = state.x100 ^ state.x44;
        state.x64 = state.x44 ^ state.x64;
        state.x139 = state.x26 & state.x139;
        state.x139 = state.x180 ^ state.x139;
        state.x168 = state.x139 ^ state.x168;
        // At this point x139 is x180 ^ (x26 & old x139); x168 has already absorbed that value
        // before it is narrowed by x42 and mixed with x71.
        state.x139 = state.x42 & state.x139;
        state.x139 = state.x71 ^ state.x139;
        // x186 first absorbs x26, then keeps only bits where x42 is 1 and that XOR is 0, mixes in
        // x127, is forced to 1 wherever x124 is set, and finally takes x168.
        state.x186 = state.x186 ^ state.x26;
        state.x186 = state.x42 & ~state.x186;
        state.x186 = state.x127 ^ state.x186;
        state.x186 = state.x124 | state.x186;
        state.x186 = state.x168 ^ state.x186;
        // Chain of four in-place folds: x5 ends as the XOR of the incoming x5, x82, x101, x128 and
        // x122. If exactly one of those five bits is 1 the new x5 bit is 1; with two set it is 0.
        // x128, x101 and x82 are left holding the partial sums.
        state.x128 = state.x122 ^ state.x128;
        state.x101 = state.x128 ^ state.x101;
        state.x82 = state.x101 ^ state.x82;
        state.x5 = state.x82 ^ state.x5;
        // From here x82, x101, x128 and x122 become scratch built from the new x5, x21 and x37.
        // x128 = x82 & ~x21 simplifies to x5 & ~x21, and x122 becomes x5 & x21.
        state.x82 = state.x21 | state.x5;
        state.x101 = state.x37 | state.x82;
        state.x128 = state.x82 & ~state.x21;
        state.x82 = state.x82 & ~state.x37;
        state.x82 = state.x5 ^ state.x82;
        state.x122 = state.x5 & state.x21;
        state.x168 = state.x37 | state.x122;
        state.x168 = state.x128 ^ state.x168;
        state.x165 = state.x168 ^ state.x165;
        // The two steps reduce to x37 & ~x122, since OR-ing x122 in and XOR-ing it back out
        // removes it. Bit check: x37=1, x122=1 gives (1|1)^1 = 0; x37=1, x122=0 gives 1.
        state.x128 = state.x37 | state.x122;
        state.x128 = state.x122 ^ state.x128;
        state.x127 = state.x122 & ~state.x37;
        state.x71 = state.x37 | state.x122;
        state.x71 = state.x29 & state.x71;
        // x122 ^ (x122 & ~x37) equals x122 & x37, so x180 ends as x29 with those common bits
        // removed: x29 & ~(x122 & x37).
        state.x180 = state.x122 & ~state.x37;
        state.x180 = state.x122 ^ state.x180;
        state.x180 = state.x29 & ~state.x180;
        // x122 is redefined as x154 & ~x5, the base for the x33, x121 and x51 terms that follow;
        // its x5 & x21 value has already been captured in x168, x128, x127, x71 and x180.
        state.x122 = state.x154 & ~state.x5;
        state.x49 = state.x122 ^ state.x49;
        state.x49 = state.x121 | state.x49;
        // x122 ^ (x33 & ~x122) equals x33 | x122, so after the mask x44 is (x33 | x122) & ~x121.
        state.x44 = state.x33 & ~state.x122;
        state.x44 = state.x122 ^ state.x44;
        state.x44 = state.x44 & ~state.x121;
        state.x100 = state.x33 & ~state.x122;
        state.x100 = state.x5 ^ state.x100;
        state.x49 = state.x100 ^ state.x49;
        // x100 is recomputed as x33 & ~x122 because the previous step already replaced it with x5
        // ^ that value, which x49 absorbed.
        state.x100 = state.x33 & ~state.x122;
        state.x138 = state.x5 | state.x122;
        state.x66 = state.x138 & ~state.x121;
        state.x28 = state.x138 ^ state.x28;
        state.x181 = state.x138 ^ state.x33;
        state.x138 = state.x33 & state.x138;
        state.x138 = state.x122 ^ state.x138;
        state.x184 = state.x138 & ~state.x121;
        // x144 is repurposed as x33 & ~x5; its earlier in-place update has already been folded
        // into x1.
        state.x144 = state.x33 & ~state.x5;
        state.x177 = state.x121 | state.x144;
        state.x177 = state.x181 ^ state.x177;
        state.x177 = state.x51 | state.x177;
        // x181 switches to x5 ^ x21 and serves as the common term of the x29/x37/x84 chain that
        // follows.
        state.x181 = state.x5 ^ state.x21;
        state.x52 = state.x181 & ~state.x37;
        state.x52 = state.x5 ^ state.x52;
        state.x166 = state.x29 & ~state.x181;
        state.x166 = state.x82 ^ state.x166;
        state.x166 = state.x84 & ~state.x166;
        state.x101 = state.x181 ^ state.x101;
        state.x101 = state.x29 & ~state.x101;
        state.x101 = state.x52 ^ state.x101;
        state.x52 = state.x181 & ~state.x37;
        state.x52 = state.x21 ^ state.x52;
        state.x82 = state.x29 & ~state.x52;
        state.x82 = state.x5 ^ state.x82;
        state.x82 = state.x84 & state.x82;
        state.x82 = state.x165 ^ state.x82;
        state.x52 = state.x29 & ~state.x52;
        state.x52 = state.x128 ^ state.x52;
        state.x52 = state.x84 & ~state.x52;
        state.x128 = state.x29 & ~state.x181;
        state.x128 = state.x168 ^ state.x128;
        state.x128 = state.x84 & state.x128;
        state.x128 = state.x101 ^ state.x128;
        // x128 is split by x121: x101 takes x121 | x128 and x128 keeps x128 & x121. Both steps
        // must see the same x128, so x101 is computed first.
        state.x101 = state.x121 | state.x128;
        state.x128 = state.x128 & state.x121;
        state.x127 = state.x181 ^ state.x127;
        state.x180 = state.x127 ^ state.x180;
        state.x166 = state.x180 ^ state.x166;
        // x166 is split the same way: x180 uses x121 | x166 before x166 is narrowed to x121 &
        // x166. x108 absorbs x82 ^ (x121 | x166), and x180 is then redefined as x93 ^ the new
        // x108.
        state.x180 = state.x121 | state.x166;
        state.x180 = state.x82 ^ state.x180;
        state.x108 = state.x180 ^ state.x108;
        state.x180 = state.x93 ^ state.x108;
        state.x166 = state.x121 & state.x166;
        state.x166 = state.x82 ^ state.x166;
        state.x164 = state.x166 ^ state.x164;
        // x119's incoming value is read once, masked by x164 and mixed with x131, then folded into
        // x41; x119 and x131 are immediately reloaded from x164 and x38.
        state.x119 = state.x164 & state.x119;
        state.x119 = state.x131 ^ state.x119;
        state.x41 = state.x119 ^ state.x41;
        state.x119 = state.x164 ^ state.x38;
        state.x131 = state.x38 & state.x164;
        // Same shape for x6 and x58: the old field is taken where x164 is 1 and it is 0, mixed
        // with x173 or x172, and folded into x84 or x31. Both fields are then reloaded; x6 and
        // x173 become equal, as do x131 and x58.
        state.x6 = state.x164 & ~state.x6;
        state.x6 = state.x173 ^ state.x6;
        state.x84 = state.x6 ^ state.x84;
        state.x6 = state.x38 & ~state.x164;
        state.x173 = state.x38 & ~state.x164;
        state.x58 = state.x164 & ~state.x58;
        state.x58 = state.x172 ^ state.x58;
        state.x31 = state.x58 ^ state.x31;
        state.x58 = state.x38 & state.x164;
        // x83 keeps only bits where x164 is 0, then is toggled by x172 and by x154.
        state.x83 = state.x83 & ~state.x164;
        state.x83 = state.x172 ^ state.x83;
        state.x83 = state.x83 ^ state.x154;
        state.x71 = state.x127 ^ state.x71;
        state.x52 = state.x71 ^ state.x52;
        state.x101 = state.x52 ^ state.x101;
        state.x34 = state.x101 ^ state.x34;
        // x34 acts as a selector in three parallel folds into x161, x7 and x47. A bit where x34 is
        // 0 contributes just x68, x186 or x74 respectively; where x34 is 1 the masked old x148,
        // x174 or inverted x64 is mixed in too.
        state.x148 = state.x34 & state.x148;
        state.x148 = state.x68 ^ state.x148;
        state.x161 = state.x148 ^ state.x161;
        state.x174 = state.x34 & state.x174;
        state.x174 = state.x186 ^ state.x174;
        state.x7 = state.x174 ^ state.x7;
        state.x64 = state.x34 & ~state.x64;
        state.x64 = state.x74 ^ state.x64;
        state.x47 = state.x64 ^ state.x47;
        // Four fields receive the same x47 & x31; each then seeds a different running value, in
        // x186, x74, x174 and x64, as x39, x167, x100 and x155 are added to them below.
        state.x64 = state.x47 & state.x31;
        state.x74 = state.x47 & state.x31;
        state.x174 = state.x47 & state.x31;
        state.x186 = state.x47 & state.x31;
        // x21 absorbs x1 ^ (x34 & ~x139), and x139 is then reloaded as x84 | the updated x21,
        // using the x84 that already includes its x6 fold.
        state.x139 = state.x34 & ~state.x139;
        state.x139 = state.x1 ^ state.x139;
        state.x21 = state.x139 ^ state.x21;
        state.x139 = state.x84 | state.x21;
        state.x128 = state.x52 ^ state.x128;
        state.x149 = state.x128 ^ state.x149;
        // The updated x149 now drives a family of terms, each masked by x149 or ~x149, mixed with
        // one other field and gated by x2 through OR, AND or AND-NOT. Example: with x149=0 and
        // x2=0, x60 ends as x97 ^ the x114 formed on the next line.
        state.x114 = state.x114 & state.x149;
        state.x114 = state.x171 ^ state.x114;
        state.x60 = state.x60 & state.x149;
        state.x60 = state.x97 ^ state.x60;
        state.x60 = state.x60 & ~state.x2;
        state.x60 = state.x114 ^ state.x60;
        // x114 is repurposed once its earlier value has gone into x60; the new value is ORed with
        // x2, so wherever x2 is 1 the bit is 1 before x171 is added.
        state.x114 = state.x149 & ~state.x81;
        state.x114 = state.x175 ^ state.x114;
        state.x114 = state.x114 | state.x2;
        state.x175 = state.x149 & ~state.x142;
        state.x175 = state.x19 ^ state.x175;
        state.x175 = state.x175 | state.x2;
        state.x94 = state.x149 & ~state.x94;
        state.x94 = state.x142 ^ state.x94;
        state.x94 = state.x2 & state.x94;
        state.x56 = state.x56 & state.x149;
        state.x56 = state.x40 ^ state.x56;
        // x171's old value was read above for x114; it now becomes x81 ^ (x149 | x171) and is
        // added to both x114 and x94.
        state.x171 = state.x149 | state.x171;
        state.x171 = state.x81 ^ state.x171;
        state.x114 = state.x171 ^ state.x114;
        state.x94 = state.x171 ^ state.x94;
        state.x102 = state.x102 ^ state.x149;
        state.x175 = state.x102 ^ state.x175;
        state.x167 = state.x149 & state.x167;
        state.x167 = state.x97 ^ state.x167;
        state.x167 = state.x167 | state.x2;
        state.x167 = state.x56 ^ state.x167;
        // x56 here is x2 | (x19 & ~x149): where x2 is 1 the bit is 1 whatever x19 holds.
        state.x56 = state.x19 & ~state.x149;
        state.x56 = state.x2 | state.x56;
        state.x97 = state.x149 & ~state.x97;
        state.x97 = state.x95 ^ state.x97;
        state.x56 = state.x97 ^ state.x56;
        state.x97 = state.x149 & ~state.x24;
        state.x97 = state.x72 ^ state.x97;
        state.x97 = state.x97 & ~state.x2;
        // x19 is updated in place with x149 only after x56 has read its older value.
        state.x19 = state.x19 ^ state.x149;
        state.x97 = state.x19 ^ state.x97;
        state.x136 = state.x149 & ~state.x136;
        state.x136 = state.x158 ^ state.x136;
        state.x136 = state.x2 | state.x136;
        state.x183 = state.x149 & state.x183;
        state.x183 = state.x185 ^ state.x183;
        state.x136 = state.x183 ^ state.x136;
        // x183 and x185 start equal, both x33 & ~x5; x183 is left until the x91 steps much further
        // down while x185 is extended at once.
        state.x183 = state.x33 & ~state.x5;
        state.x185 = state.x33 & ~state.x5;
        state.x185 = state.x122 ^ state.x185;
        state.x185 = state.x185 & ~state.x121;
        // x158 = x154 | x5 is a short-lived temporary read by x19, x72 and x122 before being
        // overwritten with x154 & x5. x122 after the next steps reduces to x33 | x158.
        state.x158 = state.x154 | state.x5;
        state.x19 = state.x33 & ~state.x158;
        state.x72 = state.x33 & ~state.x158;
        state.x72 = state.x122 ^ state.x72;
        state.x122 = state.x33 & ~state.x158;
        state.x122 = state.x158 ^ state.x122;
        state.x158 = state.x154 & state.x5;
        // x95 = x5 & ~x154, so x144 = x5 & ~x95 is x5 & x154. Bit check: x5=1, x154=1 gives x95=0
        // and x144=1; x5=1, x154=0 gives x95=1 and x144=0.
        state.x95 = state.x5 & ~state.x154;
        state.x185 = state.x95 ^ state.x185;
        state.x185 = state.x51 | state.x185;
        state.x185 = state.x49 ^ state.x185;
        state.x49 = state.x33 & ~state.x95;
        state.x49 = state.x95 ^ state.x49;
        state.x49 = state.x121 & ~state.x49;
        state.x49 = state.x144 ^ state.x49;
        state.x49 = state.x51 | state.x49;
        state.x144 = state.x5 & ~state.x95;
        state.x102 = state.x121 | state.x144;
        state.x91 = state.x144 ^ state.x91;
        state.x177 = state.x91 ^ state.x177;
        state.x91 = state.x33 & state.x95;
        state.x91 = state.x95 ^ state.x91;
        state.x171 = state.x91 & state.x121;
        state.x171 = state.x144 ^ state.x171;
        state.x171 = state.x51 | state.x171;
        state.x66 = state.x91 ^ state.x66;
        state.x66 = state.x51 | state.x66;
        state.x144 = state.x121 | state.x91;
        state.x144 = state.x138 ^ state.x144;
        state.x171 = state.x144 ^ state.x171;
        state.x102 = state.x91 ^ state.x102;
        state.x102 = state.x102 & ~state.x51;
        // x91 = x154 ^ x5 stays live much longer than its neighbours: x100, x19, x183, x44 and
        // x166 below all read it.
        state.x91 = state.x154 ^ state.x5;
        state.x100 = state.x91 ^ state.x100;
        state.x100 = state.x100 & ~state.x121;
        state.x100 = state.x122 ^ state.x100;
        state.x102 = state.x100 ^ state.x102;
        // x123 gates the x102 term before the fold into x135: where x123 is 0 the masked term is 0
        // and x135 absorbs only x171.
        state.x102 = state.x123 & ~state.x102;
        state.x102 = state.x171 ^ state.x102;
        state.x135 = state.x102 ^ state.x135;
        // The new x135, with x10, x26 and x34 and with x105 forcing ones through OR, now builds
        // several terms; some, such as x102 and x148, are completed only just before the x45 fold.
        state.x102 = state.x26 & state.x135;
        state.x102 = state.x102 & ~state.x34;
        state.x102 = state.x105 | state.x102;
        state.x171 = state.x10 ^ state.x135;
        state.x100 = state.x26 & state.x171;
        state.x122 = state.x171 ^ state.x26;
        // x144 = x10 & ~x135 is the shared term for x138, x142 and x52 below, until it is replaced
        // by x114 ^ x26.
        state.x144 = state.x10 & ~state.x135;
        state.x138 = state.x26 & state.x144;
        state.x138 = state.x10 ^ state.x138;
        state.x81 = state.x138 | state.x34;
        state.x81 = state.x10 ^ state.x81;
        state.x81 = state.x105 | state.x81;
        state.x142 = state.x26 & state.x144;
        state.x128 = state.x34 & ~state.x142;
        state.x128 = state.x10 ^ state.x128;
        state.x52 = state.x34 & ~state.x142;
        state.x52 = state.x171 ^ state.x52;
        state.x142 = state.x34 & state.x142;
        state.x142 = state.x26 ^ state.x142;
        state.x142 = state.x142 & ~state.x105;
        state.x142 = state.x52 ^ state.x142;
        state.x52 = state.x26 & ~state.x144;
        state.x52 = state.x135 ^ state.x52;
        state.x1 = state.x26 & ~state.x135;
        state.x1 = state.x135 ^ state.x1;
        state.x148 = state.x1 & ~state.x34;
        state.x148 = state.x26 ^ state.x148;
        state.x148 = state.x105 | state.x148;
        state.x1 = state.x1 & ~state.x34;
        // x37 absorbs the x135-masked x175 term, and the following steps form the basic two-input
        // combinations of the new x37 with x7. x68 and x101 both equal x37 & ~x7; x127 and x172
        // both equal x7 & ~x37. Example: x7=1, x37=0 gives x175=1, x94=0, x71=1, x127=1, x68=0.
        state.x175 = state.x135 & ~state.x175;
        state.x175 = state.x94 ^ state.x175;
        state.x37 = state.x175 ^ state.x37;
        state.x175 = state.x7 ^ state.x37;
        state.x94 = state.x7 & state.x37;
        state.x68 = state.x37 & ~state.x94;
        state.x101 = state.x37 & ~state.x7;
        state.x71 = state.x7 | state.x37;
        state.x127 = state.x71 & ~state.x37;
        state.x172 = state.x7 & ~state.x37;
        state.x167 = state.x135 & ~state.x167;
        state.x167 = state.x114 ^ state.x167;
        state.x89 = state.x167 ^ state.x89;
        // Builds (x135 & x10 & x26) ^ x144 restricted to x34 bits; x144 still holds x10 & ~x135
        // here.
        state.x167 = state.x135 & state.x10;
        state.x167 = state.x26 & state.x167;
        state.x167 = state.x144 ^ state.x167;
        state.x167 = state.x34 & state.x167;
        state.x114 = state.x10 | state.x135;
        state.x166 = state.x26 & ~state.x114;
        state.x166 = state.x144 ^ state.x166;
        state.x166 = state.x166 & ~state.x34;
        // x144 changes to x114 ^ x26, with x114 = x10 | x135; its previous value has had its last
        // read.
        state.x144 = state.x114 ^ state.x26;
        state.x167 = state.x144 ^ state.x167;
        state.x81 = state.x167 ^ state.x81;
        state.x100 = state.x114 ^ state.x100;
        state.x100 = state.x100 | state.x34;
        state.x100 = state.x138 ^ state.x100;
        // x60's earlier value is inverted, masked by x135, mixed with x136 and folded into x67;
        // x60 is then reused as x34 & ~(x26 & ~x135).
        state.x60 = state.x135 & ~state.x60;
        state.x60 = state.x136 ^ state.x60;
        state.x67 = state.x60 ^ state.x67;
        state.x60 = state.x26 & ~state.x135;
        state.x60 = state.x34 & ~state.x60;
        state.x136 = state.x26 & state.x135;
        state.x136 = state.x171 ^ state.x136;
        state.x136 = state.x136 | state.x34;
        state.x136 = state.x10 ^ state.x136;
        // x136 grows in layers: ORed with x34, XORed with x10, cleared where x105 is set, then
        // given x100. The x2 step keeps bits where x2 is 1 and that value is 0, x81 is added, and
        // the result folds into x134.
        state.x136 = state.x136 & ~state.x105;
        state.x136 = state.x100 ^ state.x136;
        state.x136 = state.x2 & ~state.x136;
        state.x136 = state.x81 ^ state.x136;
        state.x134 = state.x136 ^ state.x134;
        state.x97 = state.x135 & ~state.x97;
        state.x97 = state.x56 ^ state.x97;
        state.x15 = state.x97 ^ state.x15;
        // x97 becomes x135 & ~x10 once its old value has gone into x15; x56 then reduces to x135 &
        // x10, since x135 & ~(x135 & ~x10) equals x135 & x10.
        state.x97 = state.x135 & ~state.x10;
        state.x56 = state.x135 & ~state.x97;
        state.x56 = state.x34 & ~state.x56;
        state.x56 = state.x105 | state.x56;
        state.x56 = state.x128 ^ state.x56;
        state.x56 = state.x2 & ~state.x56;
        // x1 is rebuilt from x97, with x105 forcing ones, x166 added, x2 masking and x142 added
        // before the fold into x39. Bit example: x105=1, x166=0, x2=1, x142=0 gives 1, which
        // toggles that bit of x39.
        state.x1 = state.x97 ^ state.x1;
        state.x1 = state.x105 | state.x1;
        state.x1 = state.x166 ^ state.x1;
        state.x1 = state.x2 & state.x1;
        state.x1 = state.x142 ^ state.x1;
        state.x39 = state.x1 ^ state.x39;
        state.x1 = state.x39 & state.x31;
        state.x142 = state.x47 & state.x1;
        state.x142 = state.x39 ^ state.x142;
        state.x142 = state.x89 & ~state.x142;
        state.x166 = state.x47 & state.x1;
        state.x128 = state.x47 & ~state.x39;
        state.x128 = state.x31 ^ state.x128;
        state.x128 = state.x128 | state.x89;
        state.x136 = state.x39 & state.x7;
        state.x81 = state.x7 & ~state.x136;
        state.x186 = state.x39 ^ state.x186;
        state.x100 = state.x47 & ~state.x39;
        state.x171 = state.x39 & ~state.x7;
        // x167 = x31 ^ x39 feeds several terms below before being reassigned to x26 & x97.
        state.x167 = state.x31 ^ state.x39;
        state.x144 = state.x47 & ~state.x167;
        state.x144 = state.x31 ^ state.x144;
        state.x144 = state.x89 & state.x144;
        state.x144 = state.x39 ^ state.x144;
        state.x82 = state.x47 & ~state.x167;
        state.x82 = state.x1 ^ state.x82;
        state.x82 = state.x82 & ~state.x89;
        state.x181 = state.x47 & state.x167;
        state.x168 = state.x47 & state.x167;
        state.x74 = state.x167 ^ state.x74;
        state.x74 = state.x74 & ~state.x89;
        state.x165 = state.x47 & ~state.x167;
        state.x176 = state.x39 & state.x15;
        state.x182 = state.x31 | state.x39;
        state.x100 = state.x182 ^ state.x100;
        state.x111 = state.x100 | state.x89;
        state.x111 = state.x168 ^ state.x111;
        state.x142 = state.x100 ^ state.x142;
        state.x182 = state.x47 & ~state.x182;
        state.x182 = state.x1 ^ state.x182;
        state.x74 = state.x182 ^ state.x74;
        state.x182 = state.x89 & state.x182;
        state.x1 = state.x7 & ~state.x39;
        // x100 = x31 & ~x39 feeds x181 and x178 and is then widened by OR with x39 to x31 | x39.
        state.x100 = state.x31 & ~state.x39;
        state.x181 = state.x100 ^ state.x181;
        state.x128 = state.x181 ^ state.x128;
        state.x181 = state.x100 | state.x89;
        state.x178 = state.x47 & ~state.x100;
        state.x174 = state.x100 ^ state.x174;
        state.x99 = state.x174 & ~state.x89;
        state.x99 = state.x186 ^ state.x99;
        state.x174 = state.x174 & ~state.x89;
        state.x174 = state.x31 ^ state.x174;
        state.x100 = state.x100 | state.x39;
        state.x163 = state.x47 & state.x100;
        state.x163 = state.x163 & ~state.x89;
        state.x165 = state.x100 ^ state.x165;
        state.x165 = state.x89 & state.x165;
        state.x165 = state.x168 ^ state.x165;
        state.x168 = state.x47 & state.x100;
        state.x168 = state.x100 ^ state.x168;
        state.x168 = state.x168 & ~state.x89;
        state.x168 = state.x186 ^ state.x168;
        // x100 ends this stretch as x39 & ~x7, because (x39 | x7) & ~x7 drops every bit that x7
        // holds.
        state.x186 = state.x39 | state.x7;
        state.x100 = state.x186 & ~state.x7;
        state.x113 = state.x15 | state.x100;
        state.x155 = state.x39 & ~state.x31;
        state.x166 = state.x155 ^ state.x166;
        state.x182 = state.x166 ^ state.x182;
        state.x166 = state.x166 & ~state.x89;
        state.x166 = state.x39 ^ state.x166;
        state.x178 = state.x155 ^ state.x178;
        state.x181 = state.x178 ^ state.x181;
        state.x178 = state.x47 & state.x155;
        state.x178 = state.x167 ^ state.x178;
        state.x163 = state.x178 ^ state.x163;
        state.x64 = state.x155 ^ state.x64;
        // x178 and x64 both start from x155 ^ x64 masked by ~x89, so x178 must be taken before x64
        // itself is narrowed.
        state.x178 = state.x64 & ~state.x89;
        state.x178 = state.x155 ^ state.x178;
        state.x64 = state.x64 & ~state.x89;
        state.x64 = state.x47 ^ state.x64;
        state.x155 = state.x39 ^ state.x7;
        // x60 and x167 both draw on x97, still x135 & ~x10, and end in x56, which finally also
        // absorbs x33.
        state.x167 = state.x26 & state.x97;
        state.x60 = state.x167 ^ state.x60;
        state.x60 = state.x60 & ~state.x105;
        state.x167 = state.x34 & ~state.x97;
        state.x167 = state.x122 ^ state.x167;
        state.x60 = state.x167 ^ state.x60;
        state.x56 = state.x60 ^ state.x56;
        state.x56 = state.x56 ^ state.x33;
        // x97 is rewritten in place twice, first as x114 ^ (x26 & ~x97) and later masked by x34,
        // while x114 and x148 consume the intermediate value in between.
        state.x97 = state.x26 & ~state.x97;
        state.x97 = state.x114 ^ state.x97;
        state.x114 = state.x34 & ~state.x97;
        state.x114 = state.x52 ^ state.x114;
        state.x148 = state.x114 ^ state.x148;
        state.x148 = state.x2 & ~state.x148;
        state.x97 = state.x34 & state.x97;
        state.x97 = state.x138 ^ state.x97;
        state.x102 = state.x97 ^ state.x102;
        state.x148 = state.x102 ^ state.x148;
        // x45 is folded from x148; x148 and x102 are then both reloaded as x7 & x45.
        state.x45 = state.x148 ^ state.x45;
        state.x148 = state.x7 & state.x45;
        state.x102 = state.x7 & state.x45;
        state.x127 = state.x45 & ~state.x127;
        // x19 and x183 each absorb x91 and feed x184 and x44, which end up in x49 and, through
        // x123, in x20.
        state.x19 = state.x91 ^ state.x19;
        state.x184 = state.x19 ^ state.x184;
        state.x183 = state.x91 ^ state.x183;
        state.x44 = state.x183 ^ state.x44;
        state.x49 = state.x44 ^ state.x49;
        state.x44 = state.x33 & ~state.x91;
        state.x44 = state.x154 ^ state.x44;
        state.x44 = state.x44 & ~state.x51;
        state.x44 = state.x72 ^ state.x44;
        state.x44 = state.x123 & ~state.x44;
        state.x44 = state.x49 ^ state.x44;
        state.x20 = state.x44 ^ state.x20;
        // (x4 | x20) & ~x4 reduces to x20 & ~x4: x4=0, x20=1 gives 1, and x4=1 gives 0 whatever
        // x20 is. x49, x72, x154 and x183 then all start as x36 | that value.
        state.x44 = state.x4 | state.x20;
        state.x44 = state.x44 & ~state.x4;
        state.x49 = state.x36 | state.x44;
        state.x49 = state.x4 ^ state.x49;
        state.x72 = state.x36 | state.x44;
        state.x154 = state.x36 | state.x44;
        state.x183 = state.x36 | state.x44;
        state.x19 = state.x4 & ~state.x20;
        state.x19 = state.x19 & ~state.x36;
        state.x19 = state.x44 ^ state.x19;
        state.x19 = state.x140 & ~state.x19;
        // x44 cycles through x20 & x4, then x20 & ~x4, then its combined form; x97 = x4 & ~(x20 &
        // x4) is x4 & ~x20.
        state.x44 = state.x20 & state.x4;
        state.x97 = state.x4 & ~state.x44;
        state.x138 = state.x36 | state.x97;
        state.x138 = state.x44 ^ state.x138;
        state.x44 = state.x20 & ~state.x4;
        state.x72 = state.x44 ^ state.x72;
        state.x72 = state.x140 & ~state.x72;
        state.x114 = state.x44 & ~state.x36;
        state.x114 = state.x140 & ~state.x114;
        state.x44 = state.x44 & ~state.x36;
        state.x44 = state.x97 ^ state.x44;
        state.x72 = state.x44 ^ state.x72;
        state.x114 = state.x44 ^ state.x114;
        state.x44 = state.x140 & state.x20;
        // x97 becomes x20 ^ x4, the common input to the x154, x49 and x97 chains gated by x140 and
        // x12.
        state.x97 = state.x20 ^ state.x4;
        state.x154 = state.x97 ^ state.x154;
        state.x44 = state.x154 ^ state.x44;
        state.x154 = state.x140 & state.x97;
        state.x154 = state.x49 ^ state.x154;
        // x12 masks these chains so that where x12 is 0 each masked term is 0, leaving x154 equal
        // to x19 and, in the later x49 chain, x49 equal to x44.
        state.x154 = state.x154 & state.x12;
        state.x49 = state.x36 | state.x97;
        state.x49 = state.x20 ^ state.x49;
        state.x19 = state.x49 ^ state.x19;
        state.x154 = state.x19 ^ state.x154;
        // x154 is split by x124 into x19 = x124 & ~x154 and x154 & ~x124; x19 must be taken first
        // because the next step overwrites x154.
        state.x19 = state.x124 & ~state.x154;
        state.x154 = state.x154 & ~state.x124;
        state.x49 = state.x36 | state.x97;
        state.x49 = state.x4 ^ state.x49;
        state.x52 = state.x140 & ~state.x49;
        state.x52 = state.x183 ^ state.x52;
        state.x52 = state.x12 & state.x52;
        state.x52 = state.x72 ^ state.x52;
        state.x19 = state.x52 ^ state.x19;
        // x63 is folded and then selects eight prepared pairs, each written (x63 & a) ^ b or (x63
        // & ~a) ^ b, so a bit with x63 = 0 yields b unchanged.
        state.x63 = state.x19 ^ state.x63;
        state.x178 = state.x63 & state.x178;
        state.x178 = state.x166 ^ state.x178;
        state.x142 = state.x63 & state.x142;
        state.x142 = state.x181 ^ state.x142;
        state.x99 = state.x63 & ~state.x99;
        state.x99 = state.x168 ^ state.x99;
        state.x174 = state.x63 & ~state.x174;
        state.x174 = state.x163 ^ state.x174;
        state.x82 = state.x63 & ~state.x82;
        state.x82 = state.x74 ^ state.x82;
        state.x111 = state.x63 & state.x111;
        state.x111 = state.x165 ^ state.x111;
        state.x182 = state.x63 & ~state.x182;
        state.x182 = state.x128 ^ state.x182;
        state.x64 = state.x63 & state.x64;
        state.x64 = state.x144 ^ state.x64;
        state.x154 = state.x52 ^ state.x154;
        state.x53 = state.x154 ^ state.x53;
        // x49 and x97 each get one more x140/x12-gated layer before x124 chooses between them:
        // where x124 is 0, x114 is just x49. x11 absorbs the result.
        state.x49 = state.x140 & ~state.x49;
        state.x49 = state.x4 ^ state.x49;
        state.x49 = state.x12 & ~state.x49;
        state.x49 = state.x44 ^ state.x49;
        state.x97 = state.x140 & state.x97;
        state.x97 = state.x138 ^ state.x97;
        state.x97 = state.x12 & state.x97;
        state.x97 = state.x114 ^ state.x97;
        state.x114 = state.x124 & ~state.x97;
        state.x114 = state.x49 ^ state.x114;
        state.x11 = state.x114 ^ state.x11;
        // These are XOR forms of simpler expressions: x114 becomes x11 | x41, and x44 becomes x41
        // & ~x11.
        state.x114 = state.x11 & ~state.x41;
        state.x114 = state.x41 ^ state.x114;
        state.x138 = state.x11 & state.x41;
        state.x44 = state.x11 & state.x41;
        state.x44 = state.x41 ^ state.x44;
        state.x154 = state.x44 & ~state.x134;
        state.x154 = state.x138 ^ state.x154;
        state.x44 = state.x44 & ~state.x134;
        state.x138 = state.x11 & ~state.x41;
        // x97 takes the other half of the x124 split, x97 & ~x124, then x49 and x123 are added.
        // Combined with x83 this gives x52 and x144 both equal to x97 | x83.
        state.x97 = state.x97 & ~state.x124;
        state.x97 = state.x49 ^ state.x97;
        state.x97 = state.x97 ^ state.x123;
        state.x49 = state.x97 & ~state.x83;
        state.x52 = state.x49 | state.x83;
        state.x144 = state.x97 | state.x83;
        state.x128 = state.x67 | state.x144;
        state.x165 = state.x67 | state.x144;
        state.x74 = state.x97 ^ state.x83;
        state.x163 = state.x83 & state.x97;
        state.x168 = state.x83 & ~state.x97;
        state.x165 = state.x168 ^ state.x165;
        state.x181 = state.x83 & ~state.x168;
        state.x166 = state.x33 & state.x91;
        state.x166 = state.x158 ^ state.x166;
        state.x125 = state.x166 ^ state.x125;
        state.x125 = state.x125 & ~state.x51;
        state.x125 = state.x184 ^ state.x125;
        state.x125 = state.x123 & state.x125;
        state.x125 = state.x185 ^ state.x125;
        // x132 is folded from the x123-gated x125 term and then drives a long run of terms with
        // x30, x38, x36, x187, x93 and x108.
        state.x132 = state.x125 ^ state.x132;
        state.x125 = state.x0 ^ state.x132;
        state.x185 = state.x36 | state.x132;
        state.x184 = state.x132 & ~state.x48;
        state.x184 = state.x141 ^ state.x184;
        state.x184 = state.x30 | state.x184;
        state.x166 = state.x104 & ~state.x132;
        state.x166 = state.x187 ^ state.x166;
        state.x166 = state.x30 | state.x166;
        state.x156 = state.x132 & ~state.x156;
        state.x156 = state.x3 ^ state.x156;
        state.x184 = state.x156 ^ state.x184;
        state.x156 = state.x132 & state.x14;
        state.x156 = state.x18 ^ state.x156;
        state.x156 = state.x30 | state.x156;
        state.x156 = state.x125 ^ state.x156;
        state.x141 = state.x132 & ~state.x141;
        state.x141 = state.x48 ^ state.x141;
        state.x141 = state.x30 | state.x141;
        state.x48 = state.x132 & state.x104;
        state.x48 = state.x104 ^ state.x48;
        state.x125 = state.x48 & ~state.x30;
        state.x125 = state.x48 ^ state.x125;
        state.x125 = state.x125 | state.x38;
        state.x48 = state.x132 & ~state.x93;
        // x48 = x132 & ~x93 is read by x18, x3 and x158 here and again much later.
        state.x18 = state.x108 & state.x48;
        state.x3 = state.x48 ^ state.x108;
        state.x3 = state.x3 & state.x36;
        state.x3 = state.x3 & ~state.x187;
        state.x158 = state.x48 & state.x36;
        state.x162 = state.x132 & ~state.x162;
        state.x162 = state.x137 ^ state.x162;
        // x17 and x112 are folded in turn; x125 becomes x41 ^ the new x112, and x11, x41, x112 and
        // x134 then produce the operands for the x117 steps.
        state.x17 = state.x162 ^ state.x17;
        state.x125 = state.x17 ^ state.x125;
        state.x112 = state.x125 ^ state.x112;
        state.x125 = state.x41 ^ state.x112;
        state.x17 = state.x125 ^ state.x11;
        state.x17 = state.x17 | state.x134;
        state.x162 = state.x11 & ~state.x125;
        state.x137 = state.x11 & ~state.x125;
        state.x137 = state.x125 ^ state.x137;
        state.x137 = state.x137 | state.x134;
        state.x19 = state.x112 & ~state.x41;
        state.x138 = state.x19 ^ state.x138;
        state.x138 = state.x134 & state.x138;
        state.x138 = state.x114 ^ state.x138;
        state.x72 = state.x112 & ~state.x19;
        state.x72 = state.x11 & ~state.x72;
        state.x72 = state.x19 ^ state.x72;
        state.x72 = state.x72 | state.x134;
        state.x183 = state.x11 & state.x19;
        state.x183 = state.x183 & ~state.x134;
        state.x60 = state.x19 & ~state.x134;
        state.x60 = state.x11 ^ state.x60;
        state.x167 = state.x19 ^ state.x11;
        state.x122 = state.x167 | state.x134;
        state.x122 = state.x114 ^ state.x122;
        state.x114 = state.x11 & ~state.x19;
        state.x114 = state.x125 ^ state.x114;
        // Both steps read the same x114, so x125 = x114 | x134 must be taken before x114 becomes
        // x114 ^ x134.
        state.x125 = state.x114 | state.x134;
        state.x114 = state.x114 ^ state.x134;
        state.x8 = state.x41 & ~state.x112;
        state.x162 = state.x8 ^ state.x162;
        state.x44 = state.x162 ^ state.x44;
        state.x162 = state.x112 | state.x8;
        state.x85 = state.x11 & state.x162;
        state.x85 = state.x8 ^ state.x85;
        state.x179 = state.x134 & state.x162;
        state.x179 = state.x167 ^ state.x179;
        state.x167 = state.x11 & state.x162;
        state.x167 = state.x19 ^ state.x167;
        state.x167 = state.x167 ^ state.x134;
        state.x160 = state.x11 & state.x162;
        state.x160 = state.x112 ^ state.x160;
        state.x160 = state.x160 | state.x134;
        state.x8 = state.x11 & state.x8;
        state.x8 = state.x19 ^ state.x8;
        state.x160 = state.x8 ^ state.x160;
        state.x8 = state.x11 & state.x112;
        state.x72 = state.x8 ^ state.x72;
        state.x8 = state.x11 & state.x112;
        state.x19 = state.x41 & state.x112;
        state.x8 = state.x19 ^ state.x8;
        state.x137 = state.x8 ^ state.x137;
        state.x19 = state.x19 ^ state.x11;
        state.x125 = state.x19 ^ state.x125;
        state.x19 = state.x112 | state.x41;
        state.x19 = state.x11 & ~state.x19;
        state.x19 = state.x162 ^ state.x19;
        state.x19 = state.x19 & ~state.x134;
        state.x19 = state.x85 ^ state.x19;
        // x96's old value is read once under ~x132 before it turns into an x30-gated term.
        state.x96 = state.x132 & ~state.x96;
        state.x96 = state.x98 ^ state.x96;
        state.x96 = state.x96 & ~state.x30;
        state.x98 = state.x93 ^ state.x132;
        state.x158 = state.x98 ^ state.x158;
        state.x158 = state.x187 | state.x158;
        state.x85 = state.x108 & state.x132;
        state.x162 = state.x93 & state.x132;
        state.x85 = state.x162 ^ state.x85;
        state.x85 = state.x36 | state.x85;
        state.x8 = state.x108 & ~state.x162;
        state.x8 = state.x162 ^ state.x8;
        state.x8 = state.x8 & ~state.x187;
        state.x153 = state.x108 & ~state.x162;
        state.x153 = state.x48 ^ state.x153;
        state.x153 = state.x153 & ~state.x36;
        state.x133 = state.x108 & ~state.x162;
        state.x133 = state.x132 ^ state.x133;
        state.x153 = state.x133 ^ state.x153;
        state.x3 = state.x153 ^ state.x3;
        state.x3 = state.x140 | state.x3;
        state.x153 = state.x108 & state.x162;
        state.x153 = state.x48 ^ state.x153;
        state.x153 = state.x153 & ~state.x36;
        state.x133 = state.x132 & ~state.x162;
        state.x133 = state.x108 & ~state.x133;
        state.x150 = state.x108 & state.x162;
        state.x150 = state.x36 | state.x150;
        state.x150 = state.x98 ^ state.x150;
        state.x8 = state.x150 ^ state.x8;
        state.x3 = state.x8 ^ state.x3;
        // x117 is folded here and then serves as the mask for the terms that follow.
        state.x117 = state.x3 ^ state.x117;
        state.x52 = state.x117 & state.x52;
        state.x52 = state.x168 ^ state.x52;
        state.x52 = state.x67 | state.x52;
        state.x3 = state.x117 & ~state.x168;
        state.x3 = state.x168 ^ state.x3;
        state.x8 = state.x67 | state.x3;
        state.x150 = state.x117 & ~state.x168;
        state.x98 = state.x117 & state.x168;
        state.x98 = state.x83 ^ state.x98;
        state.x72 = state.x117 & state.x72;
        state.x72 = state.x125 ^ state.x72;
        state.x125 = state.x117 & state.x97;
        state.x125 = state.x74 ^ state.x125;
        state.x146 = state.x67 | state.x125;
        state.x126 = state.x67 | state.x125;
        state.x65 = state.x117 & state.x74;
        state.x128 = state.x65 ^ state.x128;
        state.x65 = state.x117 & state.x49;
        state.x143 = state.x117 & state.x97;
        state.x143 = state.x143 & ~state.x67;
        state.x143 = state.x98 ^ state.x143;
        state.x17 = state.x117 & ~state.x17;
        state.x17 = state.x60 ^ state.x17;
        state.x17 = state.x161 & state.x17;
        state.x49 = state.x49 ^ state.x117;
        state.x49 = state.x67 | state.x49;
        state.x49 = state.x3 ^ state.x49;
        state.x3 = state.x117 & state.x168;
        state.x3 = state.x168 ^ state.x3;
        state.x3 = state.x3 & ~state.x67;
        state.x60 = state.x67 & ~state.x117;
        state.x168 = state.x117 & state.x168;
        state.x168 = state.x97 ^ state.x168;
        state.x168 = state.x67 | state.x168;
        state.x98 = state.x117 & ~state.x97;
        state.x98 = state.x83 ^ state.x98;
        state.x90 = state.x98 & state.x67;
        state.x90 = state.x125 ^ state.x90;
        state.x126 = state.x98 ^ state.x126;
        state.x163 = state.x117 & state.x163;
        state.x163 = state.x144 ^ state.x163;
        state.x146 = state.x163 ^ state.x146;
        state.x163 = state.x117 & ~state.x83;
        state.x163 = state.x97 ^ state.x163;
        state.x168 = state.x163 ^ state.x168;
        state.x160 = state.x117 & ~state.x160;
        state.x160 = state.x19 ^ state.x160;
        state.x163 = state.x117 & ~state.x97;
        state.x163 = state.x144 ^ state.x163;
        state.x183 = state.x117 & ~state.x183;
        state.x183 = state.x114 ^ state.x183;
        state.x17 = state.x183 ^ state.x17;
        state.x14 = state.x17 ^ state.x14;
        state.x17 = state.x117 & ~state.x74;
        state.x17 = state.x181 ^ state.x17;
        state.x17 = state.x67 | state.x17;
        state.x17 = state.x163 ^ state.x17;
        state.x163 = state.x117 & state.x97;
        state.x163 = state.x97 ^ state.x163;
        state.x8 = state.x163 ^ state.x8;
        state.x167 = state.x167 | state.x117;
        state.x167 = state.x19 ^ state.x167;
        state.x137 = state.x117 & ~state.x137;
        state.x137 = state.x138 ^ state.x137;
        state.x137 = state.x137 & state.x161;
        state.x137 = state.x72 ^ state.x137;
        state.x105 = state.x137 ^ state.x105;
        state.x44 = state.x117 & state.x44;
        state.x44 = state.x154 ^ state.x44;
        state.x44 = state.x161 & ~state.x44;
        state.x44 = state.x160 ^ state.x44;
        state.x44 = state.x44 ^ state.x76;
        // x160 keeps the bitwise complement of the finished x44 while x44 itself is left as is;
        // low bits 0101 become 1010.
        state.x160 = ~state.x44;
        state.x122 = state.x117 & ~state.x122;
        state.x122 = state.x179 ^ state.x122;
        state.x122 = state.x161 & ~state.x122;
        state.x122 = state.x167 ^ state.x122;
        state.x122 = state.x122 ^ state.x36;
        // Same pairing: x167 receives the complement of x122 after x122 has absorbed x36.
        state.x167 = ~state.x122;
        state.x74 = state.x74 ^ state.x117;
        state.x52 = state.x74 ^ state.x52;
        // x147's old value is masked by x132 and mixed with x187, then reaches x51 through x141
        // and x166, with x38 forcing ones on the way.
        state.x147 = state.x132 & state.x147;
        state.x147 = state.x187 ^ state.x147;
        state.x141 = state.x147 ^ state.x141;
        state.x141 = state.x38 | state.x141;
        state.x147 = state.x108 & state.x132;
        state.x147 = state.x132 ^ state.x147;
        state.x147 = state.x147 & ~state.x36;
        state.x147 = state.x93 ^ state.x147;
        state.x147 = state.x187 | state.x147;
        state.x74 = state.x108 & ~state.x132;
        state.x74 = state.x74 & ~state.x36;
        state.x0 = state.x132 & ~state.x0;
        state.x0 = state.x27 ^ state.x0;
        state.x166 = state.x0 ^ state.x166;
        state.x141 = state.x166 ^ state.x141;
        state.x51 = state.x141 ^ state.x51;
        // x141 and x166 both become x51 & ~x56; they diverge later when x166 absorbs x18 and x141
        // absorbs x19.
        state.x141 = state.x51 & ~state.x56;
        state.x166 = state.x51 & ~state.x56;
        state.x73 = state.x132 & ~state.x73;
        state.x73 = state.x104 ^ state.x73;
        state.x73 = state.x73 & ~state.x30;
        state.x130 = state.x132 & ~state.x130;
        state.x130 = state.x57 ^ state.x130;
        state.x96 = state.x130 ^ state.x96;
        state.x96 = state.x96 & ~state.x38;
        state.x96 = state.x184 ^ state.x96;
        // x55 selects four of the x63 results: x174 with x182, x64 with x82, x178 with x111 and
        // x99 with x142, giving the second operand unchanged where x55 is 0. The outcomes go into
        // x124, x64, x86 and x10.
        state.x55 = state.x96 ^ state.x55;
        state.x174 = state.x55 & ~state.x174;
        state.x174 = state.x182 ^ state.x174;
        state.x124 = state.x174 ^ state.x124;
        // x174, x82 and x178 are reloaded here as the complements of x124, x64 and x86.
        state.x174 = ~state.x124;
        state.x64 = state.x55 & state.x64;
        state.x64 = state.x82 ^ state.x64;
        state.x64 = state.x64 ^ state.x187;
        state.x82 = ~state.x64;
        state.x178 = state.x55 & ~state.x178;
        state.x178 = state.x111 ^ state.x178;
        state.x86 = state.x178 ^ state.x86;
        state.x178 = ~state.x86;
        state.x99 = state.x55 & state.x99;
        state.x99 = state.x142 ^ state.x99;
        state.x10 = state.x99 ^ state.x10;
        // x99 is now scratch: first x132 ^ x108 for x85, then x93 | x132 for the x142, x162 and
        // x18 terms.
        state.x99 = state.x132 ^ state.x108;
        state.x85 = state.x99 ^ state.x85;
        state.x99 = state.x93 | state.x132;
        state.x142 = state.x108 & ~state.x99;
        state.x142 = state.x162 ^ state.x142;
        state.x162 = state.x108 & state.x99;
        state.x162 = state.x99 ^ state.x162;
        state.x162 = state.x36 | state.x162;
        state.x162 = state.x142 ^ state.x162;
        // x18 absorbs x99, loses bits where x187 is set and takes x162, before x147 carries it
        // into x5.
        state.x18 = state.x99 ^ state.x18;
        state.x18 = state.x18 & ~state.x187;
        state.x18 = state.x162 ^ state.x18;
        // x162 is rebuilt from x108 & ~x99 more than once because each version is consumed, into
        // x18, x158 or x147, before the next replaces it.
        state.x162 = state.x108 & ~state.x99;
        state.x162 = state.x93 ^ state.x162;
        state.x162 = state.x162 & ~state.x36;
        state.x162 = state.x180 ^ state.x162;
        state.x158 = state.x162 ^ state.x158;
        state.x162 = state.x108 & ~state.x99;
        state.x162 = state.x48 ^ state.x162;
        state.x162 = state.x162 & state.x36;
        state.x162 = state.x93 ^ state.x162;
        state.x147 = state.x162 ^ state.x147;
        state.x147 = state.x147 | state.x140;
        state.x147 = state.x18 ^ state.x147;
        // x5 is updated in place a second time; the steps below combine this new x5 with x84, x21,
        // x51 and x56.
        state.x5 = state.x147 ^ state.x5;
        state.x147 = state.x5 & ~state.x84;
        state.x18 = state.x5 & ~state.x56;
        // x5 & ~x18 with x18 = x5 & ~x56 reduces to x5 & x56, so x162 = x51 & ~(x5 & x56).
        state.x162 = state.x5 & ~state.x18;
        state.x162 = state.x51 & ~state.x162;
        state.x166 = state.x18 ^ state.x166;
        state.x48 = state.x18 ^ state.x51;
        state.x180 = state.x51 & state.x18;
        state.x142 = state.x51 & state.x18;
        state.x111 = state.x5 & ~state.x84;
        state.x111 = state.x21 ^ state.x111;
        state.x182 = state.x5 & ~state.x21;
        state.x96 = state.x5 ^ state.x21;
        state.x184 = state.x84 | state.x96;
        state.x130 = state.x96 & ~state.x84;
        state.x57 = state.x84 | state.x96;
        state.x104 = state.x96 & ~state.x84;
        state.x0 = state.x51 & state.x5;
        state.x179 = state.x51 & ~state.x5;
        state.x154 = state.x84 | state.x5;
        state.x154 = state.x96 ^ state.x154;
        // x96 becomes x21 | x5, is used for x137, and is then narrowed to x5 & ~x21 for x72 and
        // the rest of x137; x137 must read the wider form first.
        state.x96 = state.x21 | state.x5;
        state.x137 = state.x84 | state.x96;
        state.x96 = state.x96 & ~state.x21;
        state.x72 = state.x84 | state.x96;
        state.x137 = state.x96 ^ state.x137;
        state.x96 = state.x51 & state.x5;
        state.x138 = state.x51 & ~state.x5;
        state.x19 = state.x56 | state.x5;
        state.x163 = state.x19 ^ state.x51;
        state.x181 = state.x51 & ~state.x19;
        state.x181 = state.x56 ^ state.x181;
        state.x183 = state.x51 & ~state.x19;
        state.x141 = state.x19 ^ state.x141;
        state.x141 = state.x97 & ~state.x141;
        state.x19 = state.x51 & ~state.x5;
        state.x19 = state.x18 ^ state.x19;
        // With x114 = x5 & x21, x144 = x21 & ~x114 is x21 & ~x5; both feed x184, x104, x98 and
        // x139 before x114 is redefined.
        state.x114 = state.x5 & state.x21;
        state.x144 = state.x21 & ~state.x114;
        state.x184 = state.x144 ^ state.x184;
        state.x104 = state.x144 ^ state.x104;
        state.x98 = state.x84 | state.x144;
        state.x98 = state.x144 ^ state.x98;
        state.x139 = state.x114 ^ state.x139;
        // x114 = x56 & ~x5 is shared by x144, x162, x96, x142, x125, x70, x138 and x157. Example:
        // x56=1, x5=0 gives x114=1 and x125 = x114 | x5 = 1.
        state.x114 = state.x56 & ~state.x5;
        state.x144 = state.x51 & ~state.x114;
        state.x162 = state.x114 ^ state.x162;
        state.x96 = state.x114 ^ state.x96;
        state.x142 = state.x114 ^ state.x142;
        state.x125 = state.x114 | state.x5;
        state.x180 = state.x125 ^ state.x180;
        state.x144 = state.x125 ^ state.x144;
        state.x144 = state.x97 & state.x144;
        state.x125 = state.x51 & ~state.x114;
        state.x125 = state.x114 ^ state.x125;
        state.x70 = state.x51 & state.x114;
        state.x70 = state.x18 ^ state.x70;
        state.x138 = state.x114 ^ state.x138;
        state.x157 = state.x114 ^ state.x51;
        state.x88 = state.x51 & state.x5;
        state.x88 = state.x56 ^ state.x88;
        // x87 = x56 ^ x5 is used for x43, x92 and x179 before being redefined as x21 & ~x5 for
        // x147.
        state.x87 = state.x56 ^ state.x5;
        state.x43 = state.x51 & state.x87;
        state.x43 = state.x56 ^ state.x43;
        state.x92 = state.x87 ^ state.x51;
        state.x179 = state.x87 ^ state.x179;
        state.x87 = state.x21 & ~state.x5;
        state.x147 = state.x87 ^ state.x147;
        state.x69 = state.x5 ^ state.x84;
        // x99 becomes (x93 | x132) & ~x132, which is x93 & ~x132. x36 is then overwritten for the
        // first time in this method, so its earlier value, read many times above, is gone from
        // here on.
        state.x99 = state.x99 & ~state.x132;
        state.x36 = state.x36 | state.x99;
        state.x36 = state.x133 ^ state.x36;
        state.x36 = state.x36 & ~state.x187;
        state.x133 = state.x108 & ~state.x132;
        state.x133 = state.x132 ^ state.x133;
        state.x153 = state.x133 ^ state.x153;
        state.x36 = state.x153 ^ state.x36;
        state.x36 = state.x36 & ~state.x140;
        state.x36 = state.x158 ^ state.x36;
        // x115 is folded from the x140-masked chain; x36, x133 and x109 then all hold x89 & ~x115,
        // and x153 equals x118.
        state.x115 = state.x36 ^ state.x115;
        state.x36 = state.x89 & ~state.x115;
        state.x158 = state.x89 ^ state.x115;
        state.x153 = state.x115 | state.x89;
        state.x133 = state.x89 & ~state.x115;
        state.x118 = state.x115 | state.x89;
        state.x109 = state.x89 & ~state.x115;
        state.x35 = state.x89 & ~state.x115;
        // x89 ^ (x89 & ~x115) is x89 & x115, so x35 ends as x134 & ~(x89 & x115 & x112).
        state.x35 = state.x89 ^ state.x35;
        state.x35 = state.x35 & state.x112;
        state.x35 = state.x134 & ~state.x35;
        state.x78 = state.x132 & ~state.x78;
        state.x78 = state.x27 ^ state.x78;
        state.x73 = state.x78 ^ state.x73;
        state.x73 = state.x73 | state.x38;
        state.x73 = state.x156 ^ state.x73;
        // x29 is folded from the x38-gated x73 term and combined with x71, x172, x7, x37, x45 and
        // x53 to build x148, x110, x78, x27, x151, x172 and others.
        state.x29 = state.x73 ^ state.x29;
        state.x73 = state.x71 & ~state.x29;
        state.x73 = state.x37 ^ state.x73;
        state.x73 = state.x45 | state.x73;
        // x172 ^ (x172 & ~x29) is x172 & x29, so x156 holds that, and x78 keeps it only where x45
        // is 0.
        state.x156 = state.x172 & ~state.x29;
        state.x156 = state.x172 ^ state.x156;
        state.x78 = state.x156 & ~state.x45;
        state.x182 = state.x182 & state.x29;
        state.x182 = state.x98 ^ state.x182;
        state.x182 = state.x37 & state.x182;
        state.x27 = state.x29 | state.x71;
        state.x27 = state.x7 ^ state.x27;
        state.x27 = state.x45 & ~state.x27;
        state.x130 = state.x29 & ~state.x130;
        state.x130 = state.x137 ^ state.x130;
        state.x137 = state.x101 & ~state.x29;
        // (x29 | x37) ^ x37 is x29 & ~x37; x151 passes it into x78 and x148 and is then masked by
        // ~x45.
        state.x151 = state.x29 | state.x37;
        state.x151 = state.x37 ^ state.x151;
        state.x78 = state.x151 ^ state.x78;
        state.x148 = state.x151 ^ state.x148;
        state.x148 = state.x53 & ~state.x148;
        state.x148 = state.x78 ^ state.x148;
        state.x151 = state.x151 & ~state.x45;
        // x78 = x29 | x7 is a temporary mask: x110, x13 and the final x78 each take x45 & ~x78
        // before x78 is overwritten.
        state.x78 = state.x29 | state.x7;
        state.x110 = state.x45 & ~state.x78;
        state.x110 = state.x101 ^ state.x110;
        state.x110 = state.x53 & state.x110;
        state.x13 = state.x45 & ~state.x78;
        state.x13 = state.x137 ^ state.x13;
        state.x110 = state.x13 ^ state.x110;
        state.x78 = state.x45 & ~state.x78;
        state.x78 = state.x37 ^ state.x78;
        state.x78 = state.x53 & ~state.x78;
        state.x68 = state.x29 | state.x68;
        state.x68 = state.x71 ^ state.x68;
        state.x127 = state.x68 ^ state.x127;
        state.x78 = state.x127 ^ state.x78;
        // x127 becomes x175 ^ x29 while x175 still holds x7 ^ x37; x175 is only rebuilt after
        // x151, x94 and x104 have used x127.
        state.x127 = state.x175 ^ state.x29;
        state.x151 = state.x127 ^ state.x151;
        state.x184 = state.x184 & ~state.x29;
        state.x184 = state.x98 ^ state.x184;
        state.x184 = state.x37 & ~state.x184;
        state.x98 = state.x94 & ~state.x29;
        state.x98 = state.x172 ^ state.x98;
        state.x102 = state.x98 ^ state.x102;
        state.x102 = state.x53 & state.x102;
        state.x73 = state.x98 ^ state.x73;
        // x94 keeps x45 bits where the x29-cleared x94 is 0, then adds x127; it ends up in x172.
        state.x94 = state.x94 & ~state.x29;
        state.x94 = state.x45 & ~state.x94;
        state.x94 = state.x127 ^ state.x94;
        state.x111 = state.x29 & state.x111;
        state.x111 = state.x69 ^ state.x111;
        state.x69 = state.x45 | state.x29;
        state.x102 = state.x69 ^ state.x102;
        state.x57 = state.x29 | state.x57;
        state.x57 = state.x87 ^ state.x57;
        state.x57 = state.x37 & state.x57;
        state.x57 = state.x111 ^ state.x57;
        state.x87 = state.x29 & state.x87;
        state.x87 = state.x72 ^ state.x87;
        state.x87 = state.x37 & ~state.x87;
        state.x87 = state.x130 ^ state.x87;
        state.x130 = state.x172 & ~state.x29;
        state.x130 = state.x175 ^ state.x130;
        state.x130 = state.x130 & ~state.x45;
        state.x130 = state.x156 ^ state.x130;
        state.x130 = state.x53 & ~state.x130;
        state.x147 = state.x29 & state.x147;
        state.x147 = state.x154 ^ state.x147;
        state.x184 = state.x147 ^ state.x184;
        state.x104 = state.x29 & ~state.x104;
        state.x104 = state.x139 ^ state.x104;
        state.x182 = state.x104 ^ state.x182;
        state.x104 = state.x71 & ~state.x29;
        state.x104 = state.x101 ^ state.x104;
        state.x104 = state.x104 & ~state.x45;
        state.x104 = state.x127 ^ state.x104;
        state.x130 = state.x104 ^ state.x130;
        state.x175 = state.x29 | state.x175;
        state.x175 = state.x71 ^ state.x175;
        state.x27 = state.x175 ^ state.x27;
        state.x27 = state.x53 & ~state.x27;
        state.x27 = state.x151 ^ state.x27;
        state.x151 = state.x7 & ~state.x29;
        state.x151 = state.x7 ^ state.x151;
        state.x151 = state.x151 & ~state.x45;
        state.x151 = state.x29 ^ state.x151;
        state.x151 = state.x53 & state.x151;
        state.x151 = state.x73 ^ state.x151;
        // x172 narrows to x172 & ~x29 & x45, and x53 then passes only bits where that is 0. A bit
        // with x53=1, x172=1, x29=0, x45=1 therefore contributes 0, leaving x172 equal to x94.
        state.x172 = state.x172 & ~state.x29;
        state.x172 = state.x172 & state.x45;
        state.x172 = state.x53 & ~state.x172;
        state.x172 = state.x94 ^ state.x172;
        // x94 is reused as x108 & x93 & ~x132 and added to both x185 and x74; x185 keeps only bits
        // where x140 is 0, and x23 absorbs x74 ^ x185.
        state.x94 = state.x93 & ~state.x132;
        state.x94 = state.x108 & state.x94;
        state.x185 = state.x94 ^ state.x185;
        state.x185 = state.x187 | state.x185;
        state.x185 = state.x99 ^ state.x185;
        state.x185 = state.x185 & ~state.x140;
        state.x74 = state.x94 ^ state.x74;
        state.x74 = state.x187 | state.x74;
        state.x74 = state.x85 ^ state.x74;
        state.x185 = state.x74 ^ state.x185;
        state.x23 = state.x185 ^ state.x23;
        // x91 is rewritten as x33 & ~x91 after its last read above, so the x154 ^ x5 value it
        // carried does not outlast the call.
        state.x91 = state.x33 & ~state.x91;
    }
}
