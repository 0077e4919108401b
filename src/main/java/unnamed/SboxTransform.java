/*
 * Evaluates a fixed, straight-line network of AND, OR, XOR and AND-NOT gates over integer fields
 * of a shared CipherState, and each gate acts on every bit position of those words independently.
 * SboxTransform keeps only a reference to that state. transform reads and overwrites the fields
 * in one fixed order, and many fields are reused as scratch once their earlier value has been
 * consumed. Results are folded into selected fields by XOR with their previous contents. So the
 * outcome depends on what the state held before the call, and the order of calls on a shared state
 * matters.
 */
package unnamed;

/**
 * Fixed network of boolean gates over the words of the shared cipher state.
 * The block arguments are not read; all work happens on the state.
 */
final class SboxTransform
    implements BlockTransform
{
    /**
     * The CipherState that every gate reads and writes. It is assigned once in the constructor and
     * never reassigned in this class, so all changes made by transform show up in the caller's
     * object.
     */
    private CipherState state;

    /**
     * Stores the reference without copying or checking it. A null state is accepted here and only
     * fails with a NullPointerException at the first field access in transform.
     */
    private SboxTransform(CipherState state)
    {
        this.state = state;
    }

    /**
     * Builds the transform by delegating to the private constructor, so the stored state reference
     * is the only thing it sets.
     */
    SboxTransform(CipherState state, byte filler)
    {
        this(state);
    }

    /**
     * Runs the whole network as one sequence with no branches or loops, so every call performs the
     * same gates in the same order. Only the values differ, and they come from whatever earlier
     * calls or other users of the state left behind.
     */
    @Override
    public final void transform(byte[] out, byte[] out1)
    {
        // These two steps leave x160 = old x160 ^ x120 ^ x25, which x148 then absorbs. Each step
        // reads x160 before overwriting it, so splitting or reordering them changes what x148
        // receives.
        state.x160 = state.x120 ^ state.x160;
        state.x160 = state.x160 ^ state.x25;
        state.x148 = state.x160 ^ state.x148;
        // x121 becomes x150 ^ (x25 & x121) using the old x150. The step after next replaces x150
        // with x1 ^ x55, so this must stay ahead of it.
        state.x121 = state.x25 & state.x121;
        state.x121 = state.x150 ^ state.x121;
        state.x150 = state.x1 ^ state.x55;
        state.x160 = state.x150 ^ state.x39;
        // With the next step this yields x39 & ~x150. Where x150 is 1, the OR and the XOR cancel
        // to 0; where it is 0, x39 passes through. For example, x39=1 and x150=0 gives (1|0)^0 =
        // 1.
        state.x120 = state.x39 | state.x150;
        state.x120 = state.x150 ^ state.x120;
        state.x73 = state.x120 ^ state.x73;
        // The OR of x39 and x150 is rebuilt because x120 was overwritten two steps earlier. The
        // fresh value is masked by ~x63, XORed with x155 and folded into x145.
        state.x120 = state.x39 | state.x150;
        state.x120 = state.x120 & ~ state.x63;
        state.x120 = state.x155 ^ state.x120;
        state.x145 = state.x120 ^ state.x145;
        state.x120 = state.x1 & ~ state.x39;
        state.x120 = state.x55 ^ state.x120;
        state.x120 = state.x63 | state.x120;
        state.x120 = state.x138 ^ state.x120;
        state.x120 = state.x47 | state.x120;
        state.x120 = state.x73 ^ state.x120;
        // x73 is reused as scratch once its earlier value has gone into x120. The chain computes
        // x121 ^ (x63 & ~(x147 ^ ((x1 ^ x17) & x25))), XORs it into x99, and that in turn changes
        // x26.
        state.x73 = state.x1 ^ state.x17;
        state.x73 = state.x73 & state.x25;
        state.x73 = state.x147 ^ state.x73;
        state.x73 = state.x63 & ~ state.x73;
        state.x73 = state.x121 ^ state.x73;
        state.x99 = state.x73 ^ state.x99;
        state.x26 = state.x99 ^ state.x26;
        // x99 and x73 are rebuilt from the new x26 and x42, as x26 & ~x42 and x42 | x26. Both keep
        // these values until they are read again much later together with x4 and x58.
        state.x99 = state.x26 & ~ state.x42;
        state.x73 = state.x42 | state.x26;
        // x147 = x55 & x1 is a shared subterm that feeds x138, x135 and x91. It is rewritten only
        // after all of those readers have run.
        state.x147 = state.x55 & state.x1;
        state.x138 = state.x147 & state.x63;
        state.x138 = state.x141 ^ state.x138;
        state.x138 = state.x138 & ~ state.x47;
        state.x135 = state.x147 ^ state.x135;
        state.x70 = state.x135 ^ state.x70;
        state.x70 = state.x47 | state.x70;
        state.x135 = state.x147 & ~ state.x39;
        state.x135 = state.x150 ^ state.x135;
        state.x135 = state.x63 | state.x135;
        state.x135 = state.x160 ^ state.x135;
        // The masked x135 value is XORed into x85, ORed with x31, XORed with x72 and folded into
        // x58. x85 and x72 are then immediately reused to hold x42 & ~x58 and x26 & ~x58 from the
        // updated x58.
        state.x85 = state.x135 ^ state.x85;
        state.x85 = state.x85 | state.x31;
        state.x85 = state.x72 ^ state.x85;
        state.x58 = state.x85 ^ state.x58;
        state.x85 = state.x42 & ~ state.x58;
        state.x72 = state.x26 & ~ state.x58;
        state.x135 = state.x39 | state.x147;
        state.x135 = state.x91 ^ state.x135;
        // These two steps reduce to x147 & x39. Where x39 is 0, the AND-NOT keeps x147 and the XOR
        // clears it; where x39 is 1, the AND-NOT gives 0 and x147 passes through.
        state.x91 = state.x147 & ~ state.x39;
        state.x91 = state.x147 ^ state.x91;
        // x150 = x89 ^ (x91 & ~x63) joins the earlier x138 term, (x141 ^ (x147 & x63)) & ~x47. The
        // sum is ORed with x31, XORed with x120 and folded into x60, which selects the next group
        // of gates.
        state.x150 = state.x91 & ~ state.x63;
        state.x150 = state.x89 ^ state.x150;
        state.x138 = state.x150 ^ state.x138;
        state.x138 = state.x138 | state.x31;
        state.x138 = state.x120 ^ state.x138;
        state.x60 = state.x138 ^ state.x60;
        // x60, x6, x14 and x38 now refill many scratch fields (x120, x150, x141, x155, x132, x97,
        // x108, x110, x66, x92, x136, x138). Most of them are later combined with x30 and x22.
        state.x138 = state.x6 & state.x60;
        state.x120 = state.x6 & ~ state.x60;
        state.x120 = state.x120 & state.x14;
        state.x120 = state.x60 ^ state.x120;
        state.x111 = state.x60 ^ state.x111;
        state.x150 = state.x60 & ~ state.x38;
        // x89 and x150 both receive x6 & (x60 & ~x38). x89 keeps that value while x150 is
        // immediately rewritten in place by the XOR and AND-NOT steps that follow.
        state.x89 = state.x6 & state.x150;
        state.x150 = state.x6 & state.x150;
        state.x150 = state.x60 ^ state.x150;
        state.x161 = state.x150 ^ state.x161;
        state.x150 = state.x150 & ~ state.x14;
        state.x150 = state.x60 ^ state.x150;
        state.x141 = state.x38 & ~ state.x60;
        state.x155 = state.x6 & state.x141;
        state.x155 = state.x141 ^ state.x155;
        state.x155 = state.x155 & ~ state.x14;
        // x141 was read as x38 & ~x60 to build x155 before being overwritten here with x6 & x141.
        // The two uses cannot be swapped without changing x155.
        state.x141 = state.x6 & state.x141;
        state.x141 = state.x14 & ~ state.x141;
        state.x141 = state.x111 ^ state.x141;
        // x111 now holds x38 | x60, so the AND-NOT with ~x60 a few steps on reduces x132 to x38 &
        // ~x60 before x6 masks it.
        state.x111 = state.x38 | state.x60;
        state.x106 = state.x6 & ~ state.x111;
        state.x138 = state.x111 ^ state.x138;
        state.x138 = state.x14 & ~ state.x138;
        state.x132 = state.x111 & ~ state.x60;
        state.x132 = state.x6 & ~ state.x132;
        state.x132 = state.x111 ^ state.x132;
        // x111 is reassigned to x38 & x60, so x108 = x60 & ~x111 equals x60 & ~x38. For example,
        // x38=0 and x60=1 gives x111=0 and x108=1.
        state.x111 = state.x38 & state.x60;
        state.x97 = state.x111 ^ state.x6;
        state.x97 = state.x14 | state.x97;
        state.x108 = state.x60 & ~ state.x111;
        state.x110 = state.x6 & ~ state.x108;
        state.x66 = state.x110 & state.x14;
        state.x110 = state.x14 | state.x110;
        state.x110 = state.x159 ^ state.x110;
        state.x108 = state.x6 & ~ state.x108;
        state.x108 = state.x111 ^ state.x108;
        state.x97 = state.x108 ^ state.x97;
        // Both x110 and x92 take x159 in their final XOR before x159 is replaced by x38 ^ x60.
        // These updates must stay ahead of that assignment.
        state.x92 = state.x111 ^ state.x92;
        state.x92 = state.x14 & state.x92;
        state.x92 = state.x159 ^ state.x92;
        state.x159 = state.x38 ^ state.x60;
        state.x136 = state.x6 & ~ state.x159;
        state.x136 = state.x111 ^ state.x136;
        state.x138 = state.x136 ^ state.x138;
        state.x159 = state.x159 ^ state.x6;
        state.x66 = state.x159 ^ state.x66;
        // x157 gathers x91 (now x147 & x39), x47, x109 and x31 around x145 and is folded into x10.
        // x109 is read here before it is reassigned from x9 and x1 further down.
        state.x157 = state.x91 ^ state.x157;
        state.x157 = state.x47 | state.x157;
        state.x157 = state.x109 ^ state.x157;
        state.x157 = state.x157 & ~ state.x31;
        state.x157 = state.x145 ^ state.x157;
        state.x10 = state.x157 ^ state.x10;
        // x147 is recomputed as x39 | (x55 & ~(x55 & x1)), which is x39 | (x55 & ~x1), before the
        // XOR with x154. Its old value is not needed past this point.
        state.x147 = state.x55 & ~ state.x147;
        state.x147 = state.x39 | state.x147;
        state.x147 = state.x154 ^ state.x147;
        state.x154 = state.x63 & ~ state.x147;
        state.x154 = state.x160 ^ state.x154;
        state.x64 = state.x154 ^ state.x64;
        state.x147 = state.x147 & ~ state.x63;
        state.x147 = state.x135 ^ state.x147;
        state.x70 = state.x147 ^ state.x70;
        state.x70 = state.x70 & ~ state.x31;
        state.x70 = state.x64 ^ state.x70;
        // The chain ending in x8 mixes x147, x70, x31 and x64. The updated x8 and x32 then seed
        // several fields with the same few terms.
        state.x8 = state.x70 ^ state.x8;
        // x70, x64, x154, x157 and x145 each get their own copy of x8 & ~x32 or x8 & x32, because
        // each is later changed in place along a different path. Sharing one field would let one
        // path overwrite another's input.
        state.x70 = state.x8 & ~ state.x32;
        state.x64 = state.x8 & state.x32;
        state.x147 = state.x64 & ~ state.x24;
        state.x135 = state.x64 & ~ state.x24;
        state.x154 = state.x8 & state.x32;
        // Together these give x8 | x32. Where x32 is 1 the XOR yields 1; where x32 is 0 the
        // AND-NOT keeps x8 and the XOR adds nothing.
        state.x160 = state.x8 & ~ state.x32;
        state.x160 = state.x32 ^ state.x160;
        state.x157 = state.x8 & state.x32;
        state.x145 = state.x8 & ~ state.x32;
        // x109 now becomes x9 & ~x1. Through x126 and x151 it reaches x30, the selector used with
        // x0 and x54 below.
        state.x109 = state.x9 & ~ state.x1;
        state.x126 = state.x109 ^ state.x126;
        state.x126 = state.x126 & ~ state.x63;
        state.x126 = state.x121 ^ state.x126;
        state.x151 = state.x126 ^ state.x151;
        state.x30 = state.x151 ^ state.x30;
        state.x89 = state.x30 | state.x89;
        state.x89 = state.x120 ^ state.x89;
        state.x132 = state.x30 | state.x132;
        state.x132 = state.x108 ^ state.x132;
        state.x155 = state.x30 | state.x155;
        state.x155 = state.x97 ^ state.x155;
        state.x143 = state.x30 ^ state.x143;
        // x97 = x0 | x30, and the next step reduces x108 to x0 & ~x30. For example, x0=1 and x30=1
        // gives 1 & 0 = 0.
        state.x97 = state.x0 | state.x30;
        state.x108 = state.x97 & ~ state.x30;
        state.x120 = state.x54 & ~ state.x108;
        state.x120 = state.x0 ^ state.x120;
        // x54 & ~x97 XORed with x97 equals x54 | x97. Where x97 is 1 the AND-NOT is 0 and the XOR
        // gives 1; where x97 is 0 the result is x54.
        state.x151 = state.x54 & ~ state.x97;
        state.x151 = state.x97 ^ state.x151;
        state.x126 = state.x54 & ~ state.x97;
        // x121 holds x0 & x30. Its AND with x54 is copied into x91, x159 and x136 so that each
        // copy can be updated separately.
        state.x121 = state.x0 & state.x30;
        state.x91 = state.x54 & state.x121;
        state.x91 = state.x0 ^ state.x91;
        state.x159 = state.x54 & state.x121;
        state.x136 = state.x54 & state.x121;
        state.x136 = state.x30 ^ state.x136;
        state.x81 = state.x0 & ~ state.x30;
        state.x126 = state.x81 ^ state.x126;
        // x81 = x0 & ~x30 is read several times before it is itself replaced by x54 & x81 at the
        // end of this run, so all of its readers must come first.
        state.x119 = state.x54 & state.x81;
        state.x77 = state.x81 ^ state.x54;
        state.x87 = state.x54 & state.x81;
        state.x87 = state.x30 ^ state.x87;
        state.x96 = state.x54 & state.x81;
        state.x163 = state.x54 & state.x81;
        state.x163 = state.x121 ^ state.x163;
        state.x81 = state.x54 & state.x81;
        state.x111 = state.x111 & ~ state.x30;
        state.x111 = state.x106 ^ state.x111;
        state.x106 = state.x54 & state.x30;
        state.x106 = state.x121 ^ state.x106;
        // x164 starts as x30 & ~x0, is added into x119, and only then is narrowed to x54 & x164.
        // Reordering these steps would change x119.
        state.x164 = state.x30 & ~ state.x0;
        state.x119 = state.x164 ^ state.x119;
        state.x164 = state.x54 & state.x164;
        state.x138 = state.x30 | state.x138;
        state.x138 = state.x141 ^ state.x138;
        state.x141 = state.x54 & state.x30;
        state.x141 = state.x0 ^ state.x141;
        state.x161 = state.x161 & ~ state.x30;
        state.x161 = state.x92 ^ state.x161;
        state.x110 = state.x110 & ~ state.x30;
        state.x110 = state.x66 ^ state.x110;
        // x66 takes x0 ^ x30 only after its earlier value has been folded into x110. x92, x164 and
        // x96 read this new value before x66 is rewritten to x0 ^ (x54 & ~x66).
        state.x66 = state.x0 ^ state.x30;
        state.x92 = state.x54 & ~ state.x66;
        state.x164 = state.x66 ^ state.x164;
        state.x96 = state.x66 ^ state.x96;
        state.x66 = state.x54 & ~ state.x66;
        state.x66 = state.x0 ^ state.x66;
        state.x150 = state.x150 & ~ state.x30;
        state.x150 = state.x83 ^ state.x150;
        // x67, x122 and x95 form a chain that is masked by x33, XORed with x13 and lands in x40.
        // With x24, the new x40 then gives x95 and x13 the value x24 & ~x40, and x122 and x67 the
        // value x40 | x24.
        state.x67 = state.x109 ^ state.x67;
        state.x122 = state.x67 ^ state.x122;
        state.x95 = state.x122 ^ state.x95;
        state.x95 = state.x33 & ~ state.x95;
        state.x95 = state.x13 ^ state.x95;
        state.x40 = state.x95 ^ state.x40;
        state.x95 = state.x24 & ~ state.x40;
        state.x13 = state.x24 & ~ state.x40;
        state.x122 = state.x40 | state.x24;
        state.x67 = state.x40 | state.x24;
        // These two steps reduce to x17 & ~x1; for example, x17=1 and x1=0 gives (1|0)^0 = 1.
        // Masked by x25 and passed through x156 and x90, the result is folded into x12.
        state.x109 = state.x17 | state.x1;
        state.x109 = state.x1 ^ state.x109;
        state.x109 = state.x109 & state.x25;
        state.x109 = state.x156 ^ state.x109;
        state.x90 = state.x109 ^ state.x90;
        state.x90 = state.x33 & ~ state.x90;
        state.x90 = state.x148 ^ state.x90;
        state.x12 = state.x90 ^ state.x12;
        // x104 is narrowed by ~x2 and combined with x139 before it feeds x80, x56 and x124. The
        // resulting x37 selects many of the updates that follow.
        state.x104 = state.x104 & ~ state.x2;
        state.x104 = state.x139 ^ state.x104;
        state.x80 = state.x104 ^ state.x80;
        state.x80 = state.x56 | state.x80;
        state.x80 = state.x124 ^ state.x80;
        state.x37 = state.x80 ^ state.x37;
        // Each of these updates has the form y ^ (x37 & z) or y ^ (x37 & ~z). Where x37 is 0, y
        // passes unchanged; where it is 1, y is XORed with the masked field. x61 and x130 then
        // mask the results.
        state.x68 = state.x37 & state.x68;
        state.x68 = state.x18 ^ state.x68;
        state.x68 = state.x68 | state.x61;
        state.x18 = state.x37 & state.x75;
        state.x18 = state.x65 ^ state.x18;
        state.x18 = state.x130 | state.x18;
        state.x140 = state.x37 & state.x140;
        state.x140 = state.x94 ^ state.x140;
        state.x78 = state.x37 & ~ state.x78;
        state.x78 = state.x128 ^ state.x78;
        state.x74 = state.x37 & state.x74;
        state.x74 = state.x76 ^ state.x74;
        state.x74 = state.x74 | state.x61;
        state.x76 = state.x37 & ~ state.x118;
        state.x76 = state.x79 ^ state.x76;
        state.x18 = state.x76 ^ state.x18;
        state.x75 = state.x37 & state.x75;
        state.x75 = state.x144 ^ state.x75;
        state.x75 = state.x130 | state.x75;
        state.x125 = state.x37 & state.x125;
        state.x125 = state.x71 ^ state.x125;
        state.x125 = state.x125 & ~ state.x61;
        state.x84 = state.x37 & ~ state.x84;
        state.x84 = state.x69 ^ state.x84;
        // x84 and x68 combine into x16. With x8, x32 and x24, this drives a run that refills x68,
        // x84, x69, x71, x76, x79, x128, x154, x94 and x145, most of them masked by x0 or ~x0
        // before use.
        state.x68 = state.x84 ^ state.x68;
        state.x16 = state.x68 ^ state.x16;
        state.x68 = state.x32 & state.x16;
        state.x157 = state.x68 ^ state.x157;
        state.x157 = state.x24 | state.x157;
        state.x84 = state.x32 & ~ state.x68;
        state.x84 = state.x8 & ~ state.x84;
        state.x84 = state.x68 ^ state.x84;
        state.x69 = state.x8 & state.x68;
        state.x71 = state.x8 & state.x16;
        state.x144 = state.x71 & ~ state.x24;
        state.x144 = state.x160 ^ state.x144;
        state.x71 = state.x24 | state.x71;
        state.x76 = state.x32 & ~ state.x16;
        state.x76 = state.x76 ^ state.x8;
        state.x135 = state.x76 ^ state.x135;
        state.x135 = state.x135 & ~ state.x0;
        state.x79 = state.x16 & ~ state.x32;
        state.x128 = state.x8 & state.x79;
        state.x128 = state.x68 ^ state.x128;
        state.x128 = state.x24 | state.x128;
        state.x128 = state.x84 ^ state.x128;
        state.x154 = state.x79 ^ state.x154;
        state.x84 = state.x154 & ~ state.x24;
        state.x84 = state.x70 ^ state.x84;
        state.x84 = state.x84 & ~ state.x0;
        state.x84 = state.x144 ^ state.x84;
        state.x154 = state.x24 & ~ state.x154;
        state.x154 = state.x70 ^ state.x154;
        state.x154 = state.x0 | state.x154;
        state.x144 = state.x79 & ~ state.x0;
        state.x79 = state.x79 | state.x24;
        // x68 now holds x16 | x32, so x94 = x68 & ~x32 reduces to x16 & ~x32. That is the value
        // x79 held before it was ORed with x24.
        state.x68 = state.x16 | state.x32;
        state.x94 = state.x68 ^ state.x8;
        state.x157 = state.x94 ^ state.x157;
        state.x94 = state.x68 & ~ state.x32;
        state.x145 = state.x94 ^ state.x145;
        state.x65 = state.x145 | state.x24;
        state.x65 = state.x64 ^ state.x65;
        state.x65 = state.x65 & ~ state.x0;
        state.x145 = state.x145 | state.x24;
        state.x145 = state.x76 ^ state.x145;
        state.x154 = state.x145 ^ state.x154;
        // x8 & ~x68 XORed with x68 equals x8 | x68, here x8 | x16 | x32. x24 & ~ that value, XORed
        // with x160, is the term added into x144.
        state.x145 = state.x8 & ~ state.x68;
        state.x145 = state.x68 ^ state.x145;
        state.x145 = state.x24 & ~ state.x145;
        state.x145 = state.x160 ^ state.x145;
        state.x144 = state.x145 ^ state.x144;
        // x145 is reused as x16 ^ x32 and shared by x160, x71, x147 and x69, all of which read it
        // before it is next reassigned.
        state.x145 = state.x16 ^ state.x32;
        state.x160 = state.x8 & state.x145;
        state.x160 = state.x94 ^ state.x160;
        state.x79 = state.x160 ^ state.x79;
        state.x79 = state.x79 & ~ state.x0;
        state.x79 = state.x128 ^ state.x79;
        state.x71 = state.x145 ^ state.x71;
        state.x135 = state.x71 ^ state.x135;
        state.x147 = state.x145 ^ state.x147;
        state.x147 = state.x0 | state.x147;
        state.x147 = state.x157 ^ state.x147;
        state.x69 = state.x145 ^ state.x69;
        state.x69 = state.x24 & state.x69;
        state.x69 = state.x70 ^ state.x69;
        state.x65 = state.x69 ^ state.x65;
        // x115, x118 and x107 are each chosen by x37 between two fields and masked by x130 or x61.
        // x107 ends in x22, the selector for the run that follows.
        state.x115 = state.x37 & state.x115;
        state.x115 = state.x131 ^ state.x115;
        state.x75 = state.x115 ^ state.x75;
        state.x118 = state.x37 & ~ state.x118;
        state.x118 = state.x133 ^ state.x118;
        state.x118 = state.x118 | state.x130;
        state.x107 = state.x37 & ~ state.x107;
        state.x107 = state.x114 ^ state.x107;
        state.x107 = state.x107 & ~ state.x61;
        state.x107 = state.x78 ^ state.x107;
        state.x22 = state.x107 ^ state.x22;
        // x22 selects among the x60-derived scratch values through AND or AND-NOT and folds the
        // results into x29, x33, x51 and x55, in that order.
        state.x111 = state.x22 & ~ state.x111;
        state.x111 = state.x110 ^ state.x111;
        state.x29 = state.x111 ^ state.x29;
        state.x89 = state.x89 & state.x22;
        state.x89 = state.x150 ^ state.x89;
        state.x33 = state.x89 ^ state.x33;
        state.x132 = state.x22 & ~ state.x132;
        state.x132 = state.x138 ^ state.x132;
        state.x51 = state.x132 ^ state.x51;
        state.x161 = state.x22 & ~ state.x161;
        state.x161 = state.x155 ^ state.x161;
        state.x55 = state.x161 ^ state.x55;
        // x117 ends in x62, the main selector for the following long run. Each update there masks
        // an x0, x30 or x54 term by x62 and often also by x38 or x46.
        state.x117 = state.x37 & ~ state.x117;
        state.x117 = state.x142 ^ state.x117;
        state.x118 = state.x117 ^ state.x118;
        state.x117 = state.x59 & state.x118;
        state.x117 = state.x75 ^ state.x117;
        state.x62 = state.x117 ^ state.x62;
        state.x117 = state.x163 & ~ state.x62;
        state.x117 = state.x66 ^ state.x117;
        state.x117 = state.x38 & ~ state.x117;
        state.x66 = state.x120 & ~ state.x62;
        state.x66 = state.x136 ^ state.x66;
        state.x97 = state.x97 & ~ state.x62;
        state.x97 = state.x91 ^ state.x97;
        state.x97 = state.x38 & ~ state.x97;
        state.x87 = state.x87 & ~ state.x62;
        state.x87 = state.x120 ^ state.x87;
        state.x91 = state.x62 & ~ state.x119;
        state.x91 = state.x121 ^ state.x91;
        state.x151 = state.x151 & ~ state.x62;
        state.x151 = state.x30 ^ state.x151;
        state.x97 = state.x151 ^ state.x97;
        state.x97 = state.x46 | state.x97;
        state.x151 = state.x120 & ~ state.x62;
        state.x151 = state.x163 ^ state.x151;
        state.x151 = state.x38 & state.x151;
        state.x141 = state.x62 | state.x141;
        state.x141 = state.x77 ^ state.x141;
        state.x151 = state.x141 ^ state.x151;
        state.x97 = state.x151 ^ state.x97;
        state.x11 = state.x97 ^ state.x11;
        state.x65 = state.x65 & ~ state.x62;
        state.x65 = state.x154 ^ state.x65;
        state.x31 = state.x65 ^ state.x31;
        // The new x31 and x55 are expanded into their pairwise forms: x65 = x31 | x55, x97 and x77
        // both equal x31 & ~x55, x151 = x31 & x55, x141 and x142 both equal x55 & ~x31, and x136 =
        // x31 ^ x55.
        state.x65 = state.x31 | state.x55;
        state.x97 = state.x65 & ~ state.x55;
        state.x151 = state.x55 & state.x31;
        state.x141 = state.x55 & ~ state.x151;
        state.x77 = state.x31 & ~ state.x55;
        state.x136 = state.x31 ^ state.x55;
        state.x142 = state.x55 & ~ state.x31;
        state.x96 = state.x96 & ~ state.x62;
        state.x96 = state.x108 ^ state.x96;
        state.x108 = state.x62 | state.x164;
        state.x108 = state.x126 ^ state.x108;
        state.x108 = state.x38 & ~ state.x108;
        state.x108 = state.x87 ^ state.x108;
        state.x84 = state.x62 | state.x84;
        state.x84 = state.x135 ^ state.x84;
        state.x84 = state.x84 ^ state.x130;
        state.x135 = state.x62 & ~ state.x0;
        state.x135 = state.x163 ^ state.x135;
        state.x135 = state.x38 & state.x135;
        state.x135 = state.x91 ^ state.x135;
        state.x135 = state.x46 | state.x135;
        state.x135 = state.x108 ^ state.x135;
        // x135 collects a term chosen by x62, x38 and x46 and is folded into x9. The earlier read
        // of x9 that built x109 therefore saw the value from before this call's update.
        state.x9 = state.x135 ^ state.x9;
        state.x159 = state.x159 & ~ state.x62;
        state.x159 = state.x81 ^ state.x159;
        state.x159 = state.x38 & ~ state.x159;
        state.x159 = state.x66 ^ state.x159;
        state.x106 = state.x62 | state.x106;
        state.x106 = state.x119 ^ state.x106;
        state.x117 = state.x106 ^ state.x117;
        state.x79 = state.x62 & ~ state.x79;
        state.x79 = state.x154 ^ state.x79;
        // x27 receives the x62-masked x79 term here and is later used as a mask on the sums in the
        // x43 run.
        state.x27 = state.x79 ^ state.x27;
        state.x79 = state.x0 & ~ state.x62;
        state.x79 = state.x143 ^ state.x79;
        state.x79 = state.x38 & ~ state.x79;
        state.x144 = state.x144 & ~ state.x62;
        state.x144 = state.x147 ^ state.x144;
        // x41 is produced from x144 and x147 and immediately expanded with x33 into several copies
        // of x33 & x41 and x33 & ~x41. x106 becomes x33 | x41, because x33 & ~x41 XORed with x41
        // fills in the bits of x41.
        state.x41 = state.x144 ^ state.x41;
        state.x144 = state.x33 & state.x41;
        state.x147 = state.x33 & state.x41;
        state.x143 = state.x33 & ~ state.x41;
        state.x154 = state.x33 & state.x41;
        state.x106 = state.x33 & ~ state.x41;
        state.x106 = state.x41 ^ state.x106;
        state.x119 = state.x33 & state.x41;
        state.x66 = state.x33 & state.x41;
        state.x120 = state.x62 | state.x120;
        state.x120 = state.x92 ^ state.x120;
        state.x79 = state.x120 ^ state.x79;
        state.x79 = state.x79 & ~ state.x46;
        state.x79 = state.x159 ^ state.x79;
        // x61 receives the x62-chosen term. x79 is then reused as x61 ^ x31 and masked by ~x23
        // only once x23 has been updated.
        state.x61 = state.x79 ^ state.x61;
        state.x79 = state.x61 ^ state.x31;
        state.x121 = state.x62 | state.x121;
        state.x121 = state.x164 ^ state.x121;
        state.x121 = state.x38 & ~ state.x121;
        state.x121 = state.x96 ^ state.x121;
        state.x121 = state.x46 | state.x121;
        state.x121 = state.x117 ^ state.x121;
        // x121 has x59 XORed in last and from here on is read as a mask paired with x43. Its
        // earlier value, x0 & x30, is gone.
        state.x121 = state.x121 ^ state.x59;
        state.x118 = state.x118 | state.x59;
        state.x118 = state.x75 ^ state.x118;
        // x52, x28, x36 and x44 drive the next run, with x6 and x60 masking its outputs. The
        // fields rebuilt here feed x3, x5, x23 and x17.
        state.x52 = state.x118 ^ state.x52;
        state.x118 = state.x28 | state.x52;
        state.x118 = state.x36 & ~ state.x118;
        state.x118 = state.x52 ^ state.x118;
        // x75 = x52 & ~x28, so x117 = x52 & ~x75 reduces to x52 & x28. For example, x52=1 and
        // x28=1 gives x75=0 and x117=1.
        state.x75 = state.x52 & ~ state.x28;
        state.x117 = state.x52 & ~ state.x75;
        state.x96 = state.x44 | state.x117;
        state.x164 = state.x36 & state.x75;
        state.x164 = state.x75 ^ state.x164;
        state.x152 = state.x75 ^ state.x152;
        state.x152 = state.x152 & ~ state.x44;
        state.x152 = state.x123 ^ state.x152;
        state.x152 = state.x6 & state.x152;
        state.x159 = state.x36 & state.x75;
        state.x129 = state.x75 ^ state.x129;
        state.x152 = state.x129 ^ state.x152;
        state.x152 = state.x152 & ~ state.x60;
        state.x129 = state.x36 & ~ state.x52;
        state.x102 = state.x52 ^ state.x102;
        state.x102 = state.x102 & ~ state.x44;
        state.x102 = state.x52 ^ state.x102;
        state.x102 = state.x6 & state.x102;
        state.x102 = state.x118 ^ state.x102;
        state.x102 = state.x60 | state.x102;
        state.x118 = state.x52 & ~ state.x44;
        state.x118 = state.x164 ^ state.x118;
        state.x118 = state.x6 & state.x118;
        state.x118 = state.x112 ^ state.x118;
        state.x118 = state.x60 | state.x118;
        state.x112 = state.x28 & ~ state.x52;
        state.x120 = state.x36 & ~ state.x112;
        state.x120 = state.x52 ^ state.x120;
        state.x120 = state.x44 | state.x120;
        state.x120 = state.x159 ^ state.x120;
        state.x120 = state.x6 & state.x120;
        state.x159 = state.x36 & ~ state.x112;
        state.x159 = state.x159 & ~ state.x44;
        state.x92 = state.x112 & ~ state.x44;
        state.x112 = state.x36 & state.x112;
        state.x112 = state.x28 ^ state.x112;
        state.x112 = state.x112 & state.x44;
        state.x112 = state.x6 & ~ state.x112;
        state.x81 = state.x28 & state.x52;
        state.x135 = state.x36 & state.x81;
        state.x135 = state.x52 ^ state.x135;
        state.x135 = state.x135 & ~ state.x44;
        state.x135 = state.x164 ^ state.x135;
        state.x135 = state.x6 & ~ state.x135;
        state.x81 = state.x81 ^ state.x36;
        state.x81 = state.x81 & state.x44;
        state.x81 = state.x123 ^ state.x81;
        state.x81 = state.x6 & state.x81;
        state.x123 = state.x28 ^ state.x52;
        state.x164 = state.x36 & ~ state.x123;
        state.x164 = state.x117 ^ state.x164;
        state.x96 = state.x164 ^ state.x96;
        state.x81 = state.x96 ^ state.x81;
        state.x96 = state.x123 ^ state.x36;
        state.x164 = state.x96 ^ state.x44;
        state.x112 = state.x164 ^ state.x112;
        state.x102 = state.x112 ^ state.x102;
        // x3 absorbs the combined term, and x106 and x102 are recomputed from it at once. x106
        // still holds x33 | x41 when it is narrowed by ~x3.
        state.x3 = state.x102 ^ state.x3;
        state.x106 = state.x106 & ~ state.x3;
        state.x102 = state.x3 & state.x33;
        state.x129 = state.x123 ^ state.x129;
        state.x159 = state.x129 ^ state.x159;
        state.x135 = state.x159 ^ state.x135;
        state.x118 = state.x135 ^ state.x118;
        state.x5 = state.x118 ^ state.x5;
        // x5 and x51 are expanded into x118 = x5 ^ x51, x135 = x5 | x51, x159 and x129 (both x5 &
        // ~x51), x112 = x5 & x51 and x164 = x51 & ~x5, which are the operands of the x43 run
        // further down.
        state.x118 = state.x5 ^ state.x51;
        state.x135 = state.x5 | state.x51;
        state.x159 = state.x135 & ~ state.x51;
        state.x129 = state.x5 & ~ state.x51;
        state.x112 = state.x51 & state.x5;
        state.x164 = state.x51 & ~ state.x112;
        state.x117 = state.x36 & state.x123;
        state.x117 = state.x75 ^ state.x117;
        state.x92 = state.x117 ^ state.x92;
        state.x117 = state.x6 & state.x92;
        state.x117 = state.x92 ^ state.x117;
        state.x117 = state.x60 | state.x117;
        state.x117 = state.x81 ^ state.x117;
        // The sum lands in x23, and x79 is masked by the new x23 immediately afterwards.
        state.x23 = state.x117 ^ state.x23;
        state.x79 = state.x79 & ~ state.x23;
        state.x117 = state.x36 & ~ state.x123;
        state.x117 = state.x123 ^ state.x117;
        state.x117 = state.x44 | state.x117;
        state.x117 = state.x96 ^ state.x117;
        state.x120 = state.x117 ^ state.x120;
        state.x152 = state.x120 ^ state.x152;
        state.x17 = state.x152 ^ state.x17;
        // x127, chosen by x37, ends in x4, which drives the following run together with x26, x42
        // and x58. Its starting terms are x153 = x26 & x4 and x125 = x4 & ~x153, which reduces to
        // x4 & ~x26.
        state.x127 = state.x37 & ~ state.x127;
        state.x127 = state.x82 ^ state.x127;
        state.x125 = state.x127 ^ state.x125;
        state.x4 = state.x125 ^ state.x4;
        state.x149 = state.x4 | state.x149;
        state.x149 = state.x153 ^ state.x149;
        state.x149 = state.x12 & ~ state.x149;
        state.x153 = state.x26 & state.x4;
        state.x125 = state.x4 & ~ state.x153;
        state.x127 = state.x42 | state.x125;
        state.x127 = state.x153 ^ state.x127;
        state.x82 = state.x58 | state.x127;
        state.x152 = state.x58 | state.x125;
        // x73 still holds x42 | x26 from early in the method, so XORing x125 into it gives (x42 |
        // x26) ^ (x4 & ~x26).
        state.x73 = state.x125 ^ state.x73;
        state.x125 = state.x125 ^ state.x42;
        state.x120 = state.x42 | state.x153;
        state.x120 = state.x4 ^ state.x120;
        state.x99 = state.x153 ^ state.x99;
        state.x99 = state.x58 | state.x99;
        state.x99 = state.x120 ^ state.x99;
        // x42 | x153 XORed with x153 is x42 & ~x153. The OR is rebuilt because x120 was
        // overwritten just before.
        state.x120 = state.x42 | state.x153;
        state.x120 = state.x153 ^ state.x120;
        state.x120 = state.x58 | state.x120;
        state.x117 = state.x42 | state.x153;
        state.x96 = state.x101 & state.x4;
        state.x96 = state.x158 ^ state.x96;
        state.x96 = state.x12 & ~ state.x96;
        state.x123 = state.x4 & ~ state.x42;
        state.x81 = state.x58 | state.x123;
        state.x81 = state.x125 ^ state.x81;
        state.x101 = state.x101 & ~ state.x4;
        state.x101 = state.x137 ^ state.x101;
        state.x149 = state.x101 ^ state.x149;
        state.x158 = state.x4 | state.x158;
        state.x158 = state.x116 ^ state.x158;
        state.x116 = state.x26 & ~ state.x4;
        state.x103 = state.x4 | state.x103;
        state.x103 = state.x146 ^ state.x103;
        state.x96 = state.x103 ^ state.x96;
        state.x134 = state.x134 & state.x4;
        state.x134 = state.x137 ^ state.x134;
        state.x137 = state.x26 ^ state.x4;
        state.x117 = state.x137 ^ state.x117;
        state.x117 = state.x117 & ~ state.x58;
        state.x103 = state.x137 & ~ state.x42;
        state.x101 = state.x42 | state.x137;
        state.x101 = state.x116 ^ state.x101;
        state.x72 = state.x101 ^ state.x72;
        state.x101 = state.x137 & ~ state.x42;
        state.x101 = state.x26 ^ state.x101;
        state.x98 = state.x98 & ~ state.x4;
        state.x98 = state.x146 ^ state.x98;
        state.x98 = state.x12 & state.x98;
        state.x98 = state.x158 ^ state.x98;
        state.x158 = state.x58 & ~ state.x98;
        state.x158 = state.x149 ^ state.x158;
        state.x63 = state.x158 ^ state.x63;
        state.x98 = state.x98 & ~ state.x58;
        state.x98 = state.x149 ^ state.x98;
        // x53 receives the result. x98, x149 and x158 start as three copies of x53 | x29, and x158
        // then reduces to x53 & ~x29 by XOR with x29.
        state.x53 = state.x98 ^ state.x53;
        state.x98 = state.x53 | state.x29;
        state.x149 = state.x53 | state.x29;
        state.x158 = state.x53 | state.x29;
        state.x158 = state.x29 ^ state.x158;
        state.x146 = state.x29 ^ state.x53;
        state.x100 = state.x100 & ~ state.x4;
        state.x100 = state.x162 ^ state.x100;
        state.x100 = state.x12 & state.x100;
        state.x100 = state.x134 ^ state.x100;
        state.x134 = state.x58 | state.x100;
        state.x134 = state.x96 ^ state.x134;
        // x35 is paired with x3, and the resulting AND, OR, XOR and AND-NOT forms are masked by
        // x11. x162 = x3 & ~(x3 & ~x35) equals x3 & x35, the same value as x116.
        state.x35 = state.x134 ^ state.x35;
        state.x134 = state.x3 & ~ state.x35;
        state.x162 = state.x3 & ~ state.x134;
        state.x116 = state.x35 & state.x3;
        state.x125 = state.x35 & ~ state.x3;
        state.x92 = state.x3 | state.x125;
        state.x75 = state.x125 & state.x11;
        state.x108 = state.x125 & state.x11;
        state.x91 = state.x35 ^ state.x3;
        state.x163 = state.x35 | state.x3;
        state.x87 = state.x11 & ~ state.x163;
        state.x126 = state.x11 & ~ state.x163;
        state.x161 = state.x163 & state.x11;
        state.x100 = state.x100 & state.x58;
        state.x100 = state.x96 ^ state.x100;
        state.x49 = state.x100 ^ state.x49;
        state.x100 = state.x4 & ~ state.x42;
        state.x100 = state.x137 ^ state.x100;
        state.x120 = state.x100 ^ state.x120;
        // x100 is reassigned to x4 & ~x26 and reused in place several times. x155 = (x100 & ~x42)
        // ^ x100 reduces to x100 & x42.
        state.x100 = state.x4 & ~ state.x26;
        state.x96 = state.x100 & ~ state.x42;
        state.x96 = state.x153 ^ state.x96;
        state.x155 = state.x100 & ~ state.x42;
        state.x155 = state.x100 ^ state.x155;
        state.x117 = state.x155 ^ state.x117;
        state.x100 = state.x100 & ~ state.x42;
        state.x100 = state.x137 ^ state.x100;
        state.x82 = state.x100 ^ state.x82;
        state.x100 = state.x4 & ~ state.x42;
        state.x100 = state.x153 ^ state.x100;
        state.x100 = state.x100 & ~ state.x58;
        // x153 switches from x26 & x4 to x4 | x26. The next steps derive x153 & x42 and x42 &
        // ~x153 from it, and x132 = x153 & ~x4 reduces to x26 & ~x4.
        state.x153 = state.x4 | state.x26;
        state.x100 = state.x153 ^ state.x100;
        state.x137 = state.x153 & ~ state.x42;
        state.x137 = state.x153 ^ state.x137;
        state.x137 = state.x58 & state.x137;
        state.x137 = state.x123 ^ state.x137;
        state.x123 = state.x42 | state.x153;
        state.x123 = state.x153 ^ state.x123;
        state.x155 = state.x58 | state.x123;
        state.x155 = state.x127 ^ state.x155;
        state.x152 = state.x123 ^ state.x152;
        state.x127 = state.x123 & state.x58;
        state.x132 = state.x153 & ~ state.x4;
        state.x85 = state.x132 ^ state.x85;
        state.x127 = state.x132 ^ state.x127;
        state.x132 = state.x58 | state.x132;
        state.x132 = state.x123 ^ state.x132;
        state.x103 = state.x153 ^ state.x103;
        state.x103 = state.x58 | state.x103;
        state.x103 = state.x73 ^ state.x103;
        // x93, chosen by x37, ends in x2, which drives the next run of AND, OR and AND-NOT forms
        // together with x40, x24, x32 and x10.
        state.x93 = state.x37 & ~ state.x93;
        state.x93 = state.x88 ^ state.x93;
        state.x74 = state.x93 ^ state.x74;
        state.x2 = state.x74 ^ state.x2;
        state.x74 = state.x26 & ~ state.x2;
        // x26 & ~x2 XORed with x2 is x26 | x2. For example, x26=1 and x2=0 gives 1 ^ 0 = 1, and
        // x2=1 always gives 1.
        state.x74 = state.x2 ^ state.x74;
        state.x93 = state.x2 & ~ state.x40;
        state.x88 = state.x2 ^ state.x40;
        state.x73 = state.x2 & ~ state.x24;
        state.x153 = state.x73 & ~ state.x40;
        state.x122 = state.x73 ^ state.x122;
        state.x122 = state.x32 & ~ state.x122;
        state.x73 = state.x2 & ~ state.x10;
        state.x123 = state.x40 | state.x2;
        // x138 = x24 & x2, and x150 = x2 & ~x138 reduces to x2 & ~x24. With x40 and x32, both feed
        // the OR and AND-NOT forms in x111, x110, x93, x107 and x78.
        state.x138 = state.x24 & state.x2;
        state.x89 = state.x138 & ~ state.x40;
        state.x153 = state.x138 ^ state.x153;
        state.x153 = state.x32 | state.x153;
        state.x123 = state.x138 ^ state.x123;
        state.x123 = state.x123 ^ state.x32;
        state.x150 = state.x2 & ~ state.x138;
        state.x111 = state.x40 | state.x150;
        state.x110 = state.x111 & ~ state.x32;
        state.x111 = state.x111 | state.x32;
        state.x93 = state.x150 ^ state.x93;
        state.x107 = state.x138 & ~ state.x32;
        state.x78 = state.x2 & ~ state.x32;
        state.x114 = state.x24 & ~ state.x2;
        state.x115 = state.x114 & ~ state.x40;
        state.x131 = state.x114 & ~ state.x40;
        state.x131 = state.x2 ^ state.x131;
        state.x131 = state.x32 & state.x131;
        state.x131 = state.x150 ^ state.x131;
        state.x95 = state.x114 ^ state.x95;
        state.x95 = state.x95 & ~ state.x32;
        state.x114 = state.x24 | state.x2;
        state.x115 = state.x114 ^ state.x115;
        state.x78 = state.x115 ^ state.x78;
        state.x115 = state.x40 | state.x114;
        state.x115 = state.x138 ^ state.x115;
        state.x115 = state.x115 | state.x32;
        state.x115 = state.x114 ^ state.x115;
        state.x114 = state.x40 | state.x114;
        state.x122 = state.x114 ^ state.x122;
        state.x107 = state.x114 ^ state.x107;
        state.x114 = state.x114 | state.x32;
        state.x138 = state.x2 & ~ state.x40;
        state.x69 = state.x138 & ~ state.x32;
        state.x69 = state.x88 ^ state.x69;
        state.x88 = state.x24 ^ state.x2;
        state.x70 = state.x40 | state.x88;
        state.x70 = state.x70 | state.x32;
        state.x145 = state.x40 | state.x88;
        state.x145 = state.x2 ^ state.x145;
        state.x70 = state.x145 ^ state.x70;
        state.x13 = state.x88 ^ state.x13;
        state.x114 = state.x13 ^ state.x114;
        state.x13 = state.x88 & ~ state.x40;
        state.x13 = state.x32 & state.x13;
        state.x13 = state.x138 ^ state.x13;
        state.x67 = state.x88 ^ state.x67;
        state.x95 = state.x67 ^ state.x95;
        state.x89 = state.x88 ^ state.x89;
        state.x153 = state.x89 ^ state.x153;
        state.x88 = state.x88 ^ state.x40;
        state.x110 = state.x88 ^ state.x110;
        // x113 uses x37 the other way round (x113 & ~x37) and, combined with x130 and x140, yields
        // x34. x34 selects the run that uses x26, x2, x10, x50, x86 and x105.
        state.x113 = state.x113 & ~ state.x37;
        state.x113 = state.x133 ^ state.x113;
        state.x130 = state.x113 & ~ state.x130;
        state.x130 = state.x140 ^ state.x130;
        state.x140 = state.x59 & state.x130;
        state.x140 = state.x18 ^ state.x140;
        state.x34 = state.x140 ^ state.x34;
        state.x103 = state.x34 | state.x103;
        state.x103 = state.x85 ^ state.x103;
        state.x132 = state.x132 & ~ state.x34;
        state.x132 = state.x127 ^ state.x132;
        state.x132 = state.x50 & ~ state.x132;
        state.x127 = state.x26 & state.x34;
        state.x85 = state.x127 & ~ state.x10;
        state.x140 = state.x34 | state.x2;
        state.x113 = state.x140 | state.x10;
        // x133 = (x34 | x2) & ~x2 reduces to x34 & ~x2. Three fields then take x26 & ~x133 as
        // separate copies, and only the last is turned into x2 ^ that value masked by ~x10.
        state.x133 = state.x140 & ~ state.x2;
        state.x88 = state.x26 & ~ state.x133;
        state.x89 = state.x26 & ~ state.x133;
        state.x133 = state.x26 & ~ state.x133;
        state.x133 = state.x2 ^ state.x133;
        state.x133 = state.x133 & ~ state.x10;
        state.x67 = state.x26 & ~ state.x140;
        state.x67 = state.x10 | state.x67;
        state.x138 = state.x2 & state.x34;
        state.x89 = state.x138 ^ state.x89;
        state.x145 = state.x89 & ~ state.x10;
        // With x138 = x2 & x34, x157 = x2 & ~x138 is x2 & ~x34, and x71 = (x26 & x138) ^ x138 is
        // x138 & ~x26. For example, x26=1 clears it and x26=0 leaves x138.
        state.x157 = state.x2 & ~ state.x138;
        state.x71 = state.x26 & state.x138;
        state.x71 = state.x138 ^ state.x71;
        state.x113 = state.x71 ^ state.x113;
        state.x152 = state.x152 & ~ state.x34;
        state.x152 = state.x81 ^ state.x152;
        state.x152 = state.x50 & ~ state.x152;
        state.x152 = state.x103 ^ state.x152;
        // x47 absorbs the x50-masked term. x152 then takes x47 & x65 while x65 still holds a value
        // derived from the OR of x31 and x55.
        state.x47 = state.x152 ^ state.x47;
        state.x152 = state.x47 & state.x65;
        state.x101 = state.x101 & ~ state.x34;
        state.x101 = state.x137 ^ state.x101;
        state.x101 = state.x50 & ~ state.x101;
        state.x137 = state.x34 & ~ state.x2;
        state.x103 = state.x26 & state.x137;
        state.x103 = state.x138 ^ state.x103;
        state.x85 = state.x103 ^ state.x85;
        state.x85 = state.x86 & state.x85;
        state.x85 = state.x113 ^ state.x85;
        state.x85 = state.x85 & ~ state.x105;
        state.x103 = state.x86 & state.x103;
        state.x113 = state.x26 & state.x137;
        state.x113 = state.x140 ^ state.x113;
        state.x113 = state.x113 | state.x10;
        state.x113 = state.x74 ^ state.x113;
        state.x113 = state.x86 & ~ state.x113;
        state.x96 = state.x34 | state.x96;
        state.x96 = state.x120 ^ state.x96;
        state.x101 = state.x96 ^ state.x101;
        // x21 gets the result. x101 is reused as x5 ^ x21, x96 and x101 both take x29 & ~x101, and
        // x120 = (x21 & ~x5) ^ x5 reduces to x21 | x5.
        state.x21 = state.x101 ^ state.x21;
        state.x101 = state.x5 ^ state.x21;
        state.x96 = state.x29 & ~ state.x101;
        state.x101 = state.x29 & ~ state.x101;
        state.x120 = state.x21 & ~ state.x5;
        state.x120 = state.x5 ^ state.x120;
        state.x74 = state.x26 & ~ state.x34;
        state.x74 = state.x138 ^ state.x74;
        state.x145 = state.x74 ^ state.x145;
        state.x145 = state.x86 & ~ state.x145;
        state.x74 = state.x26 & ~ state.x34;
        state.x74 = state.x2 ^ state.x74;
        state.x74 = state.x74 & ~ state.x10;
        state.x74 = state.x89 ^ state.x74;
        state.x74 = state.x86 & state.x74;
        state.x89 = state.x2 & ~ state.x34;
        state.x138 = state.x26 & state.x89;
        state.x138 = state.x34 ^ state.x138;
        state.x138 = state.x138 | state.x10;
        state.x140 = state.x89 ^ state.x26;
        state.x81 = state.x10 & state.x140;
        state.x81 = state.x127 ^ state.x81;
        state.x81 = state.x86 & state.x81;
        state.x127 = state.x140 & ~ state.x10;
        state.x73 = state.x140 ^ state.x73;
        state.x74 = state.x73 ^ state.x74;
        state.x74 = state.x74 & ~ state.x105;
        state.x89 = state.x26 & state.x89;
        state.x138 = state.x89 ^ state.x138;
        state.x138 = state.x86 & state.x138;
        state.x89 = state.x34 ^ state.x2;
        state.x73 = state.x26 & ~ state.x89;
        state.x73 = state.x137 ^ state.x73;
        state.x73 = state.x10 & state.x73;
        state.x73 = state.x71 ^ state.x73;
        state.x73 = state.x86 & ~ state.x73;
        state.x127 = state.x89 ^ state.x127;
        state.x81 = state.x127 ^ state.x81;
        state.x81 = state.x81 | state.x105;
        state.x127 = state.x89 ^ state.x10;
        state.x145 = state.x127 ^ state.x145;
        state.x74 = state.x145 ^ state.x74;
        // x39 is updated here after many earlier gates have read its old value. From here, x39,
        // x31, x47, x61 and x63 drive pairwise forms that update x152, x145, x127, x64, x65, x80,
        // x97, x137 and others.
        state.x39 = state.x74 ^ state.x39;
        state.x74 = state.x39 | state.x31;
        state.x74 = state.x74 & ~ state.x47;
        state.x145 = state.x31 & ~ state.x39;
        state.x152 = state.x145 ^ state.x152;
        state.x152 = state.x63 & ~ state.x152;
        state.x145 = state.x39 | state.x31;
        state.x145 = state.x65 ^ state.x145;
        state.x127 = state.x145 & state.x47;
        state.x145 = state.x145 & state.x47;
        state.x71 = state.x39 | state.x31;
        state.x71 = state.x151 ^ state.x71;
        state.x137 = state.x47 & ~ state.x71;
        state.x136 = state.x39 | state.x136;
        state.x136 = state.x31 ^ state.x136;
        state.x128 = state.x61 & ~ state.x39;
        // x61 & ~x39 XORed with x61 is x61 & x39. For example, x61=1 and x39=1 gives 0 ^ 1 = 1.
        state.x128 = state.x61 ^ state.x128;
        state.x160 = state.x128 & ~ state.x31;
        state.x94 = state.x128 & ~ state.x23;
        state.x68 = state.x65 & ~ state.x39;
        state.x68 = state.x97 ^ state.x68;
        state.x145 = state.x68 ^ state.x145;
        state.x145 = state.x63 & ~ state.x145;
        state.x68 = state.x39 | state.x61;
        // (x39 | x61) ^ x61 is x39 & ~x61, which x76 and x68 both take masked by x31.
        state.x68 = state.x61 ^ state.x68;
        state.x76 = state.x68 & state.x31;
        state.x68 = state.x68 & state.x31;
        state.x64 = state.x39 | state.x141;
        state.x80 = state.x47 | state.x64;
        state.x80 = state.x71 ^ state.x80;
        state.x152 = state.x80 ^ state.x152;
        state.x127 = state.x64 ^ state.x127;
        state.x127 = state.x63 & ~ state.x127;
        state.x141 = state.x39 | state.x141;
        state.x141 = state.x65 ^ state.x141;
        state.x137 = state.x141 ^ state.x137;
        state.x64 = state.x31 & ~ state.x39;
        state.x64 = state.x142 ^ state.x64;
        state.x64 = state.x64 & ~ state.x47;
        state.x64 = state.x141 ^ state.x64;
        state.x64 = state.x63 & state.x64;
        state.x80 = state.x77 & ~ state.x39;
        state.x80 = state.x55 ^ state.x80;
        state.x74 = state.x80 ^ state.x74;
        state.x145 = state.x74 ^ state.x145;
        state.x74 = state.x77 & ~ state.x39;
        state.x71 = state.x39 | state.x61;
        state.x71 = state.x31 & ~ state.x71;
        state.x71 = state.x23 | state.x71;
        state.x124 = state.x39 | state.x65;
        state.x56 = state.x39 | state.x97;
        state.x56 = state.x151 ^ state.x56;
        state.x56 = state.x47 & ~ state.x56;
        state.x56 = state.x124 ^ state.x56;
        state.x64 = state.x56 ^ state.x64;
        state.x65 = state.x65 ^ state.x39;
        state.x65 = state.x65 & state.x47;
        state.x56 = state.x39 | state.x97;
        // (x39 | x97) ^ x97 is x39 & ~x97. x65 has just been reset to (x65 ^ x39) & x47 and is
        // combined with it next.
        state.x56 = state.x97 ^ state.x56;
        state.x65 = state.x56 ^ state.x65;
        state.x65 = state.x63 & state.x65;
        state.x124 = state.x56 & ~ state.x47;
        state.x124 = state.x141 ^ state.x124;
        state.x127 = state.x124 ^ state.x127;
        state.x77 = state.x77 & ~ state.x39;
        state.x77 = state.x151 ^ state.x77;
        state.x151 = state.x47 & ~ state.x77;
        state.x151 = state.x136 ^ state.x151;
        state.x136 = state.x39 | state.x55;
        state.x136 = state.x47 & ~ state.x136;
        state.x136 = state.x80 ^ state.x136;
        state.x65 = state.x136 ^ state.x65;
        state.x136 = state.x39 | state.x61;
        state.x80 = state.x47 & ~ state.x39;
        state.x80 = state.x74 ^ state.x80;
        state.x80 = state.x63 & ~ state.x80;
        state.x80 = state.x151 ^ state.x80;
        state.x151 = state.x61 ^ state.x39;
        state.x160 = state.x151 ^ state.x160;
        state.x160 = state.x23 | state.x160;
        state.x97 = state.x97 ^ state.x39;
        state.x97 = state.x97 & state.x47;
        state.x97 = state.x56 ^ state.x97;
        state.x97 = state.x63 & ~ state.x97;
        state.x97 = state.x137 ^ state.x97;
        state.x137 = state.x142 ^ state.x39;
        state.x137 = state.x47 & ~ state.x137;
        state.x137 = state.x77 ^ state.x137;
        state.x137 = state.x63 & state.x137;
        state.x142 = state.x142 & ~ state.x39;
        state.x142 = state.x31 ^ state.x142;
        state.x142 = state.x47 & ~ state.x142;
        state.x137 = state.x142 ^ state.x137;
        state.x142 = state.x61 & ~ state.x39;
        state.x142 = state.x31 | state.x142;
        state.x142 = state.x151 ^ state.x142;
        state.x142 = state.x23 | state.x142;
        // x88, x67 and x113 are finished with the x89 and x10 terms. x81 collects the x86-masked
        // values into x43, the selector for the last large run.
        state.x88 = state.x89 ^ state.x88;
        state.x67 = state.x88 ^ state.x67;
        state.x113 = state.x67 ^ state.x113;
        state.x67 = state.x10 & state.x89;
        state.x67 = state.x140 ^ state.x67;
        state.x138 = state.x67 ^ state.x138;
        state.x81 = state.x138 ^ state.x81;
        state.x43 = state.x81 ^ state.x43;
        // x43, combined with the x5 and x51 forms and with x121, fills x138, x140, x88, x77, x56,
        // x74, x104, x139, x129 and x135. x35 and x27 mask the intermediate sums. Here x81 = (x5 |
        // x51) & ~x43.
        state.x81 = state.x135 & ~ state.x43;
        state.x138 = state.x135 & ~ state.x43;
        state.x138 = state.x159 ^ state.x138;
        state.x67 = state.x121 & state.x138;
        state.x140 = state.x112 & ~ state.x43;
        state.x140 = state.x121 & state.x140;
        state.x88 = state.x129 & ~ state.x43;
        state.x88 = state.x164 ^ state.x88;
        state.x88 = state.x35 & ~ state.x88;
        state.x77 = state.x43 | state.x5;
        state.x77 = state.x51 ^ state.x77;
        state.x77 = state.x121 & state.x77;
        state.x56 = state.x5 & ~ state.x43;
        state.x56 = state.x51 ^ state.x56;
        state.x74 = state.x5 & ~ state.x43;
        state.x74 = state.x135 ^ state.x74;
        state.x74 = state.x121 & state.x74;
        state.x124 = state.x5 & ~ state.x43;
        state.x124 = state.x159 ^ state.x124;
        state.x74 = state.x124 ^ state.x74;
        state.x74 = state.x35 & ~ state.x74;
        state.x124 = state.x43 | state.x112;
        state.x141 = state.x121 & ~ state.x124;
        state.x104 = state.x129 ^ state.x43;
        state.x140 = state.x104 ^ state.x140;
        state.x104 = state.x135 & ~ state.x43;
        state.x104 = state.x5 ^ state.x104;
        state.x104 = state.x104 | state.x121;
        state.x104 = state.x56 ^ state.x104;
        state.x139 = state.x118 ^ state.x43;
        state.x139 = state.x121 & state.x139;
        state.x139 = state.x81 ^ state.x139;
        state.x139 = state.x35 & ~ state.x139;
        state.x139 = state.x104 ^ state.x139;
        state.x104 = state.x43 | state.x118;
        state.x104 = state.x121 & state.x104;
        state.x104 = state.x138 ^ state.x104;
        state.x88 = state.x104 ^ state.x88;
        state.x104 = state.x5 & ~ state.x43;
        state.x104 = state.x118 ^ state.x104;
        state.x104 = state.x121 & ~ state.x104;
        state.x129 = state.x129 & ~ state.x43;
        state.x129 = state.x135 ^ state.x129;
        state.x135 = state.x43 | state.x5;
        state.x135 = state.x112 ^ state.x135;
        state.x135 = state.x135 | state.x121;
        state.x135 = state.x124 ^ state.x135;
        state.x135 = state.x35 & state.x135;
        state.x135 = state.x140 ^ state.x135;
        // x27 masks this sum, and x86 is XORed in after the x74 term before the total is left in
        // x135.
        state.x135 = state.x27 & ~ state.x135;
        state.x159 = state.x43 | state.x159;
        state.x159 = state.x112 ^ state.x159;
        state.x67 = state.x159 ^ state.x67;
        state.x159 = state.x164 ^ state.x43;
        state.x140 = state.x121 & state.x159;
        state.x140 = state.x56 ^ state.x140;
        state.x56 = state.x159 ^ state.x121;
        state.x74 = state.x56 ^ state.x74;
        state.x135 = state.x74 ^ state.x135;
        state.x135 = state.x135 ^ state.x86;
        state.x159 = state.x121 & ~ state.x159;
        state.x159 = state.x129 ^ state.x159;
        state.x159 = state.x35 & state.x159;
        state.x159 = state.x164 ^ state.x159;
        state.x159 = state.x27 & ~ state.x159;
        state.x164 = state.x5 & ~ state.x43;
        // (x5 & ~x43) ^ x5 is x5 & x43, because the XOR removes exactly the bits where x43 is 0.
        state.x164 = state.x5 ^ state.x164;
        state.x104 = state.x164 ^ state.x104;
        state.x104 = state.x35 & ~ state.x104;
        state.x104 = state.x67 ^ state.x104;
        state.x159 = state.x104 ^ state.x159;
        // x46 absorbs the result. Every earlier gate that used x46 as a mask ran before this
        // update and saw its previous value.
        state.x46 = state.x159 ^ state.x46;
        state.x159 = state.x43 | state.x51;
        state.x159 = state.x112 ^ state.x159;
        state.x77 = state.x159 ^ state.x77;
        state.x77 = state.x35 & ~ state.x77;
        state.x77 = state.x140 ^ state.x77;
        state.x77 = state.x77 & state.x27;
        state.x77 = state.x139 ^ state.x77;
        // x6 is updated near the end, after every gate that used it as a mask, so all of those
        // gates saw its value from before this call.
        state.x6 = state.x77 ^ state.x6;
        state.x77 = state.x43 | state.x5;
        state.x141 = state.x77 ^ state.x141;
        state.x118 = state.x118 & ~ state.x43;
        state.x118 = state.x35 & state.x118;
        state.x118 = state.x141 ^ state.x118;
        state.x118 = state.x27 & state.x118;
        state.x118 = state.x88 ^ state.x118;
        // x20 receives the last x43-run sum, built from x118 & ~x43 masked by x35 and x27 and
        // combined with x141 and x88.
        state.x20 = state.x118 ^ state.x20;
        // x89 still holds x34 ^ x2. ANDed with x26 and XORed with x157 (x2 & ~x34), it completes
        // x103, which together with x105 and x113 is folded into x45.
        state.x89 = state.x26 & state.x89;
        state.x89 = state.x157 ^ state.x89;
        state.x103 = state.x89 ^ state.x103;
        state.x103 = state.x105 | state.x103;
        state.x103 = state.x113 ^ state.x103;
        state.x45 = state.x103 ^ state.x45;
        // These steps leave x103 = x45 | x29, x113 = (x53 | x45) & ~x29, x89 = x53 & ~x45 and x157
        // = x45 & ~x53 in the state when the method returns.
        state.x103 = state.x45 | state.x29;
        state.x113 = state.x53 | state.x103;
        state.x113 = state.x29 ^ state.x113;
        state.x89 = state.x53 | state.x45;
        state.x89 = state.x45 ^ state.x89;
        state.x157 = state.x45 & ~ state.x53;
    }
}
