/*
 * Runs one fixed round of a Boolean network over the integer fields of a shared CipherState, using
 * only AND, OR, XOR and AND-NOT, so each bit position of every field is computed independently of
 * the other positions. CipherRound keeps just a reference to that state, and transform rewrites it
 * in place as one long straight-line sequence. Some fields serve as scratch registers that are
 * overwritten many times, while others take on a new value by XOR with their previous content, so
 * each call starts from whatever the state held on entry. Statement order is part of the
 * computation: moving a line changes which version of a field the later lines read.
 */
package unnamed;

/**
 * Package-private and final, so only code in this package can create a round and no subclass can
 * change transform; BlockTransform is satisfied by that one method.
 */
final class CipherRound implements BlockTransform {

    // attributes
    private CipherState state;

    // constructors
    private CipherRound(CipherState state) {
        // Stores the reference itself, so this round and every other holder of the same
        // CipherState see each other's writes; a null is not rejected here and would surface as a
        // NullPointerException on the first field access in transform.
        this.state = state;
    }

    /**
     * The constructor reachable from outside this class; it delegates to the private one, which
     * records the state.
     */
    CipherRound(CipherState state, byte marker) {
        this(state);
    }

    // transformation(s)
    @Override
    public final void transform(byte[] ct, byte[] pt) {
        this.state.ap &= ~this.state.I;
        this.state.ap ^= this.state.bJ;
        this.state.ap |= this.state.bb;
        this.state.ap ^= this.state.ar;

        // The new ap is XOR-ed into am, and the updated am into T; neither is replaced outright,
        // so T's new value still depends on its value on entry.
        this.state.am ^= this.state.ap;
        this.state.T ^= this.state.am;

        this.state.bk |= this.state.c;
        this.state.bk ^= this.state.aQ;
        this.state.bk |= this.state.I;
        this.state.bk ^= this.state.bW;

        // aS is flipped by bk, masked by k and flipped by bL, so wherever k is 0 the result at
        // that bit is just bL. Example at one bit: aS^bk=1, k=0, bL=1 gives 0 after the mask and 1
        // at the end.
        this.state.aS ^= this.state.bk;
        this.state.aS &= this.state.k;
        this.state.aS ^= this.state.bL;

        // Once R has absorbed aS, both aS and bL are free to be reused as scratch registers below.
        this.state.R ^= this.state.aS;

        // aA picks up bm and is folded into E; from here every read of E sees this updated value,
        // until E is XOR-ed again after the al and ci chain. aA is then discarded and rebuilt as E
        // & a.
        this.state.aA ^= this.state.bm;
        this.state.E ^= this.state.aA;
        this.state.aA = this.state.E & this.state.a;
        // With aA = E & a, bm and aS split ak into the bits outside and inside aA; they never
        // share a set bit and together give back ak. Example: ak=1111 and aA=0101 give bm=1010 and
        // aS=0101.
        this.state.bm = this.state.ak & ~this.state.aA;
        this.state.aS = this.state.ak &  this.state.aA;

        // bL ends up as ac & ~(ak & aA), with the intermediate kept in bL itself. Example:
        // ac=1111, ak=1100, aA=0110 give ak & aA = 0100 and bL = 1011.
        this.state.bL = this.state.ak & this.state.aA;
        this.state.bL = this.state.ac & ~this.state.bL;

        this.state.bk = this.state.ac & this.state.aA;
        // a & ~(E & a) equals a & ~E, and this value is the mask applied to ak in the steps that
        // follow.
        this.state.bW = this.state.a & ~this.state.aA;

        // aQ, am, ap and finally bW all start from the same ak & ~bW; the copy into bW has to come
        // last, because each earlier line still needs the old bW as its mask.
        this.state.aQ = this.state.ak & ~this.state.bW;
        this.state.am = this.state.ak & ~this.state.bW;
        this.state.am ^= this.state.E;

        this.state.ap = this.state.ak & ~this.state.bW;
        this.state.ap ^= this.state.aA;
        this.state.ap |= this.state.ac;

        this.state.bW = this.state.ak & ~this.state.bW;

        // ar = (E | ce) ^ ch ^ M is folded into bJ, and ar is reused right afterwards as a new
        // temporary, so bJ must be finished first.
        this.state.ar = this.state.E | this.state.ce;
        this.state.ar ^= this.state.ch;
        this.state.ar ^= this.state.M;

        // bJ is be & ~E, masked by M, flipped by ch, cleared where g is 1 and flipped by ar.
        // Example at one bit: be=1, E=0, M=1 give 1; ch=1 gives 0; the g mask leaves 0; ar=1 gives
        // 1.
        this.state.bJ = this.state.be  & ~this.state.E;
        this.state.bJ = this.state.bJ & this.state.M;
        this.state.bJ = this.state.ch ^ this.state.bJ;
        this.state.bJ = this.state.bJ & ~this.state.g;
        this.state.bJ = this.state.ar ^ this.state.bJ;

        // ar now becomes (ah ^ (ce & ~E)) & M; the earlier ar survives only inside bJ.
        this.state.ar = this.state.ce & ~this.state.E;
        this.state.ar = this.state.ah ^ this.state.ar;
        this.state.ar = this.state.ar & this.state.M;

        // aT = E | a is the operand of the aJ, bh, cg and bm steps, and is overwritten with bm ^
        // ac soon after, so those steps must read it first.
        this.state.aT = this.state.E | this.state.a;

        // (ak & ~aT) ^ aT equals ak | aT because the two operands share no set bit, so aJ becomes
        // ac & ~(ak | aT). Example: ak=0011 and aT=0101 give 0010 ^ 0101 = 0111, so aJ = ac &
        // 1000.
        this.state.aJ = this.state.ak & ~this.state.aT;
        this.state.aJ = this.state.aT ^ this.state.aJ;
        this.state.aJ = this.state.ac & ~this.state.aJ;

        // bh = E ^ (ak & aT) is XOR-ed into bk, which holds ac & aA at this point, and the sum is
        // ORed with M.
        this.state.bh = this.state.ak & this.state.aT;
        this.state.bh = this.state.E ^ this.state.bh;
        this.state.bk = this.state.bh ^ this.state.bk;
        this.state.bk = this.state.M | this.state.bk;

        // bh is narrowed to ac & bh only after bk has used it; cg = aT | ac and bm ^= aT on the
        // next lines still need aT as E | a.
        this.state.bh = this.state.ac & this.state.bh;
        this.state.cg = this.state.aT | this.state.ac;
        this.state.bm = this.state.aT ^ this.state.bm;

        this.state.aT = this.state.bm ^ this.state.ac;
        // s = E & ~a marks the bits set in E but not in a; it feeds bW, bA, aS and bm below before
        // s itself is overwritten.
        this.state.s  = this.state.E  & ~this.state.a;

        // bW, which holds ak & ~(a & ~E), is flipped by s, cleared where ac is 1 and flipped by
        // bX; bX is still its entry value here because it is first reassigned from j and bE
        // further down.
        this.state.bW = this.state.s ^ this.state.bW;
        this.state.bW = this.state.bW & ~this.state.ac;
        this.state.bW = this.state.bX ^ this.state.bW;

        // bA first holds s ^ ak only to update bh, then restarts from s & ~ac and ends as M | (bm
        // ^ (s & ~ac)), one operand of the U-masked step further down.
        this.state.bA = this.state.s ^ this.state.ak;
        this.state.bh = this.state.bA ^ this.state.bh;

        this.state.bA = this.state.s & ~this.state.ac;
        this.state.bA = this.state.bm ^ this.state.bA;
        this.state.bA = this.state.M | this.state.bA;

        this.state.aS = this.state.s ^ this.state.aS;

        // bm is rebuilt as ac & ~(aA ^ (ak & s)), then flipped by the new aS, cleared where M is 1
        // and flipped by aT, which at this point holds the bm ^ ac value formed just above.
        this.state.bm = this.state.ak & this.state.s;
        this.state.bm = this.state.aA ^ this.state.bm;
        this.state.bm = this.state.ac & ~this.state.bm;

        this.state.bm = this.state.aS ^ this.state.bm;
        this.state.bm = this.state.bm & ~this.state.M;
        this.state.bm = this.state.aT ^ this.state.bm;

        // s is narrowed to ak & s before aT is redefined as E ^ a; s then becomes (E ^ a) ^ (ak &
        // s) and is folded into ap, which is then cleared wherever M is 1.
        this.state.s = this.state.ak & this.state.s;
        this.state.aT = this.state.E ^ this.state.a;
        this.state.s = this.state.aT ^ this.state.s;
        this.state.ap = this.state.s ^ this.state.ap;
        this.state.ap = this.state.ap & ~this.state.M;
        // aS and aV both start from aA, which still holds E & a here: aS adds ak & aT and aV adds
        // ak & ~aT. Example at one bit with ak=1, aT=1, aA=0: aS=1 and aV=0.
        this.state.aS = this.state.ak & this.state.aT;

        this.state.aS = this.state.aA ^ this.state.aS;
        this.state.aV = this.state.ak & ~this.state.aT;
        this.state.aV = this.state.aA ^ this.state.aV;

        // ai ^ (ai & ~E) equals ai & E; that value is masked by M, combined with E on both sides
        // of the ~g mask and reduced to o & ~aA. Example at one bit with ai=1, E=1, M=0, g=0: ai &
        // E = 1, the M mask gives 0, ^E gives 1, the g mask keeps 1, ^E gives 0, and the result is
        // o.
        this.state.aA = this.state.ai & ~this.state.E;
        this.state.aA = this.state.ai ^ this.state.aA;
        this.state.aA = this.state.aA & this.state.M;
        this.state.aA = this.state.E ^ this.state.aA;
        this.state.aA = this.state.aA & ~this.state.g;
        this.state.aA = this.state.E ^ this.state.aA;
        this.state.aA = this.state.o & ~this.state.aA;
        // bR = a & ~E stays in use for many later steps; bO = ak & bR, and ao becomes bh ^ (M |
        // (am ^ (ac & ~bO))).
        this.state.bR = this.state.a & ~this.state.E;

        this.state.bO = this.state.ak & this.state.bR;

        this.state.ao = this.state.ac & ~this.state.bO;
        this.state.ao = this.state.am ^ this.state.ao;
        this.state.ao = this.state.M | this.state.ao;
        this.state.ao = this.state.bh ^ this.state.ao;

        // bO is narrowed with ac and flipped by aV before aV is restarted; aV is then computed
        // twice from ak & bR, first with aT and then with bR itself.
        this.state.bO = this.state.ac & this.state.bO;
        this.state.bO = this.state.aV ^ this.state.bO;
        this.state.aV = this.state.ak & this.state.bR;
        this.state.aV = this.state.aT ^ this.state.aV;

        this.state.bL = this.state.aV ^ this.state.bL;
        this.state.bL = this.state.M | this.state.bL;
        // bR ^ (ak & bR) equals bR & ~ak, so after the next two lines aV is s ^ (ac & bR & ~ak).
        this.state.aV = this.state.ak & this.state.bR;
        this.state.aV = this.state.bR ^ this.state.aV;

        this.state.aV = this.state.ac & this.state.aV;
        this.state.aV = this.state.s ^ this.state.aV;

        // Where U is 0, bA collapses to ao at that bit, so only the bits where U is 1 carry the aV
        // and M terms into br.
        this.state.bA = this.state.aV ^ this.state.bA;
        this.state.bA = this.state.U & this.state.bA;
        this.state.bA = this.state.ao ^ this.state.bA;

        // br is updated from the whole chain above; cf is ORed with it, ay is cleared wherever it
        // is 1, and bA is restarted as br | cb, so these three lines must follow the br update.
        this.state.br = this.state.bA ^ this.state.br;

        this.state.cf  = this.state.br | this.state.cf;
        this.state.ay &= ~this.state.br;

        this.state.bA  = this.state.br | this.state.cb;
        // ao is rebuilt from ac & bR, bX, M, bO, U and bm and XOR-ed into j; after that ao is
        // reused for j & bE, so j must be updated before ao is overwritten.
        this.state.ao  = this.state.ac & this.state.bR;
        this.state.ao  = this.state.bX ^ this.state.ao;
        this.state.ao &= ~this.state.M;
        this.state.ao  = this.state.bO ^ this.state.ao;
        this.state.ao  = this.state.U & ~this.state.ao;
        this.state.ao  = this.state.bm ^ this.state.ao;
        this.state.j   = this.state.ao ^ this.state.j;
        this.state.ao  = this.state.j & this.state.bE;

        // bm and bO receive the same value ao & ~bl; bm is later flipped by aw and bO by bV, so
        // the two copies diverge.
        this.state.bm = this.state.ao & ~this.state.bl;

        this.state.bO  = this.state.ao & ~this.state.bl;
        // bH absorbs j & bE before ao switches to j & ~bE; bX then equals ao ^ (ao & ~bl), which
        // is ao & bl.
        this.state.bH  = this.state.ao ^ this.state.bH;
        this.state.ao  = this.state.j  & ~this.state.bE;
        this.state.bX  = this.state.ao & ~this.state.bl;
        this.state.bX  = this.state.ao ^ this.state.bX;
        // aV = ao ^ bl is split by aL into s (bits where aL is 0) and aT (bits where aL is 1), and
        // aT is then combined with bH.
        this.state.aV  = this.state.ao ^ this.state.bl;

        this.state.s  = this.state.aL & ~this.state.aV;
        this.state.aT = this.state.aL & this.state.aV;

        this.state.aT = this.state.bH ^ this.state.aT;
        this.state.ao = this.state.ao & this.state.aL;
        this.state.ao = this.state.bX ^ this.state.ao;

        // bX is now bE ^ j; bH, bV and bh below derive from it, while am uses bV where aL is 0.
        this.state.bX = this.state.bE ^ this.state.j;
        this.state.bH = this.state.bX & ~this.state.aL;
        this.state.bV = this.state.bX ^ this.state.bV;
        this.state.bh = this.state.aL & this.state.bV;

        this.state.am = this.state.aL & ~this.state.bV;
        this.state.am = this.state.j ^ this.state.am;

        // aw = bE | j, so bu = aw & ~j equals bE & ~j. Example: bE=1100 and j=1010 give aw=1110
        // and bu=0100.
        this.state.aw = this.state.bE | this.state.j;

        this.state.bu  = this.state.aw & ~this.state.j;
        this.state.bN  = this.state.aL | this.state.bu;
        this.state.bN  = this.state.aV ^ this.state.bN;

        // ci absorbs bE & ~j and is used twice: masked with aL to form bu = j ^ (ci & aL), then
        // narrowed itself to ci & aL and flipped by the new bm.
        this.state.ci  = this.state.bu ^ this.state.ci;
        this.state.bu  = this.state.ci & this.state.aL;
        this.state.bu  = this.state.j  ^ this.state.bu;

        this.state.ci = this.state.ci & this.state.aL;
        this.state.bm = this.state.aw ^ this.state.bm;
        this.state.ci = this.state.bm ^ this.state.ci;
        // aI is flipped by aw and cleared where aL is 1; it is not read again until it is ORed
        // with aS further down.
        this.state.aI = this.state.aw ^ this.state.aI;
        this.state.aI = this.state.aI & ~this.state.aL;
        // bm is restarted from j & ~bl; its previous value was consumed by ci on the line before,
        // so that order is required.
        this.state.bm = this.state.j  & ~this.state.bl;
        this.state.bm = this.state.bE ^ this.state.bm;
        this.state.bm = this.state.bm & ~this.state.aL;
        this.state.bm = this.state.bV ^ this.state.bm;
        // bV becomes bE & ~j; it feeds bO, and then, cleared where bl is 1 and flipped by j, is
        // XOR-ed into cc.
        this.state.bV = this.state.bE & ~this.state.j;
        this.state.bO = this.state.bV ^ this.state.bO;
        this.state.s  = this.state.bO ^ this.state.s;
        this.state.bO = this.state.bV & ~this.state.bl;
        this.state.bO = this.state.aw ^ this.state.bO;
        this.state.bh = this.state.bO ^ this.state.bh;
        this.state.bH = this.state.bO ^ this.state.bH;
        this.state.bV = this.state.bV & ~this.state.bl;
        this.state.bV = this.state.j ^ this.state.bV;
        this.state.cc = this.state.bV ^ this.state.cc;
        // bV's last value in this group is bX ^ (aL | (j ^ bl)), with bX still holding bE ^ j.
        this.state.bV = this.state.j ^ this.state.bl;
        this.state.bV = this.state.aL | this.state.bV;
        this.state.bV = this.state.bX ^ this.state.bV;
        // aQ, which held ak & ~bW from earlier, is combined with bR and ac and folded into ap,
        // then restarted: bw ^ ((bw ^ E) & ~M) is bw where M is 1 and E where M is 0, before the
        // OR with g.
        this.state.aQ = this.state.bR ^ this.state.aQ;
        this.state.aQ = this.state.ac & this.state.aQ;
        this.state.aQ = this.state.aS ^ this.state.aQ;
        this.state.ap = this.state.aQ ^ this.state.ap;
        this.state.aQ = this.state.bw ^ this.state.E;
        this.state.aQ = this.state.aQ & ~this.state.M;
        this.state.aQ = this.state.bw ^ this.state.aQ;
        this.state.aQ = this.state.g | this.state.aQ;
        // bw is replaced by ai & ~E, the value that an and aS build on next.
        this.state.bw = this.state.ai & ~this.state.E;
        this.state.an = this.state.bw ^ this.state.an;
        this.state.an = this.state.g | this.state.an;
        // aS is rebuilt from bw, M, ch, g, o and bJ and then flipped by H, which still holds its
        // entry value because H is first reassigned in the m group further down; the resulting aS
        // is the mask for a large set of updates that follow.
        this.state.aS = this.state.bw & this.state.M;
        this.state.aS = this.state.ch ^ this.state.aS;
        this.state.aS = this.state.g | this.state.aS;
        this.state.aS = this.state.bw ^ this.state.aS;
        this.state.aS = this.state.o & this.state.aS;
        this.state.aS = this.state.bJ ^ this.state.aS;
        this.state.aS = this.state.aS ^ this.state.H;
        this.state.ci = this.state.ci & ~this.state.aS;
        this.state.ci = this.state.bH ^ this.state.ci;
        // bH = aS & ~P, bB = aS & P and bc = P ^ aS all split aS against P. Example: aS=1100 and
        // P=1010 give bH=0100, bB=1000 and bc=0110.
        this.state.bH = this.state.aS & ~this.state.P;
        // bJ takes af & bH before bH is flipped by af and folded into n.
        this.state.bJ = this.state.af & this.state.bH;
        this.state.bH = this.state.bH ^ this.state.af;
        this.state.n = this.state.bH ^ this.state.n;
        this.state.cc = this.state.cc | this.state.aS;
        // bH restarts as P | aS; bw, ch, bR, by and bO below read this OR value.
        this.state.bH = this.state.P | this.state.aS;
        this.state.bw = this.state.af & ~this.state.bH;
        this.state.bw = this.state.aS ^ this.state.bw;
        this.state.bw = this.state.bw & this.state.d;
        this.state.ch = this.state.af & this.state.bH;
        this.state.bR = this.state.af & ~this.state.bH;
        this.state.bX = this.state.d & ~this.state.bR;
        this.state.bX = this.state.by ^ this.state.bX;
        // (P | aS) & ~aS equals P & ~aS.
        this.state.by = this.state.bH & ~this.state.aS;
        this.state.bO = this.state.bH ^ this.state.af;
        this.state.aw = this.state.d | this.state.bO;
        this.state.bB = this.state.bH ^ this.state.bB;
        this.state.bw = this.state.bB ^ this.state.bw;
        this.state.bB = this.state.aS & this.state.P;
        this.state.aV = this.state.d | this.state.bB;
        this.state.aW = this.state.bB ^ this.state.af;
        this.state.aW = this.state.aW ^ this.state.d;
        // aS & ~bB equals aS & ~P, the value bH held before its restart; bI then updates bJ, au
        // and bU.
        this.state.bI = this.state.aS & ~this.state.bB;
        this.state.bJ = this.state.bI ^ this.state.bJ;
        this.state.au = this.state.bI ^ this.state.au;
        this.state.au = this.state.d | this.state.au;
        this.state.au = this.state.af ^ this.state.au;
        this.state.bU = this.state.bI ^ this.state.bU;
        this.state.bI = this.state.d & ~this.state.bU;
        // bc = P ^ aS feeds ch, bZ and bU, and is narrowed to af & ~bc only after those lines, so
        // they see the plain XOR.
        this.state.bc = this.state.P ^ this.state.aS;
        this.state.ch = this.state.bc ^ this.state.ch;
        this.state.ch = this.state.d | this.state.ch;
        this.state.bZ = this.state.af & this.state.bc;
        this.state.bZ = this.state.bB ^ this.state.bZ;
        this.state.bZ = this.state.bZ & ~this.state.d;
        this.state.bZ = this.state.bU ^ this.state.bZ;
        this.state.bU = this.state.af & this.state.bc;
        this.state.bU = this.state.by ^ this.state.bU;
        this.state.bU = this.state.d & ~this.state.bU;
        // bc ends as bR ^ (d | (bH ^ (af & ~bc))), where bH is P | aS.
        this.state.bc = this.state.af & ~this.state.bc;
        this.state.bc = this.state.bH ^ this.state.bc;
        this.state.bc = this.state.d | this.state.bc;
        this.state.bc = this.state.bR ^ this.state.bc;
        // aB absorbs aS and then updates both ch and bx.
        this.state.aB = this.state.aS ^ this.state.aB;
        this.state.ch = this.state.aB ^ this.state.ch;
        this.state.bx = this.state.aB ^ this.state.bx;
        // bu and aI are set where aS is 1, and s, am and bh are cleared there, each then combined
        // with a partner from the aL group above, so aS must be final before these lines.
        this.state.bu = this.state.aS | this.state.bu;
        this.state.bu = this.state.ao ^ this.state.bu;
        this.state.ao = this.state.d & ~this.state.aS;
        this.state.ao = this.state.bJ ^ this.state.ao;
        this.state.s  = this.state.s & ~this.state.aS;
        this.state.s  = this.state.aT ^ this.state.s;

        this.state.am = this.state.am & ~this.state.aS;
        this.state.am = this.state.bV ^ this.state.am;
        // aS ^ (af & ~aS) equals aS | af; bV updates bU and is then ORed with d.
        this.state.bV = this.state.af & ~this.state.aS;
        this.state.bV = this.state.aS ^ this.state.bV;
        this.state.bU = this.state.bV ^ this.state.bU;
        this.state.bV = this.state.d | this.state.bV;
        this.state.bh = this.state.bh & ~this.state.aS;
        this.state.bh = this.state.bm ^ this.state.bh;
        this.state.aI = this.state.aS | this.state.aI;
        this.state.aI = this.state.bN ^ this.state.aI;
        // ax and be are read here at their entry values before their own rewrites, and are
        // combined with E, M and g in the same shape as the earlier bJ chain.
        this.state.bN = this.state.ax & ~this.state.E;
        this.state.bN = this.state.ah ^ this.state.bN;
        this.state.ah = this.state.bN & this.state.M;
        this.state.at = this.state.bN ^ this.state.at;
        this.state.bN = this.state.be  & ~this.state.E;
        this.state.bN = this.state.ce  ^ this.state.bN;
        this.state.ah = this.state.bN ^ this.state.ah;
        this.state.ah = this.state.g | this.state.ah;
        this.state.ax = this.state.ax & ~this.state.E;
        this.state.ax = this.state.be  ^ this.state.ax;
        this.state.ax = this.state.ax  & this.state.M;
        // ce = E ^ ak is XOR-ed into both cg and aJ; through them it reaches bL and, via the U &
        // ~bk step, bk and finally l.
        this.state.ce = this.state.E   ^ this.state.ak;
        this.state.cg = this.state.ce  ^ this.state.cg;
        this.state.bL = this.state.cg  ^ this.state.bL;
        this.state.aJ = this.state.ce  ^ this.state.aJ;
        this.state.bk = this.state.aJ  ^ this.state.bk;
        this.state.bk = this.state.U & ~this.state.bk;
        this.state.bk = this.state.ap ^ this.state.bk;
        this.state.l  = this.state.bk ^ this.state.l;

        // bk = aO ^ (E | ai) uses aO's entry value and is folded into ar and ax; ax then restarts
        // from the same E | ai combined with w.
        this.state.bk = this.state.E | this.state.ai;
        this.state.bk = this.state.aO ^ this.state.bk;
        this.state.ar = this.state.bk ^ this.state.ar;

        this.state.ax = this.state.bk ^ this.state.ax;
        this.state.ah = this.state.ax ^ this.state.ah;
        this.state.ax = this.state.E | this.state.ai;
        this.state.ax = this.state.w ^ this.state.ax;
        this.state.ax = this.state.ax &~ this.state.M;
        this.state.ax = this.state.g | this.state.ax;
        this.state.ax = this.state.ar ^ this.state.ax;
        this.state.ax = this.state.o & ~this.state.ax;

        // ar becomes bN ^ (M & (E | be)); it is XOR-ed into aQ and through aA into D, so D depends
        // on the M-selected bw/E value formed for aQ above.
        this.state.ar = this.state.E | this.state.be;
        this.state.ar = this.state.M & this.state.ar;
        this.state.ar = this.state.bN ^ this.state.ar;
        this.state.aQ = this.state.ar ^ this.state.aQ;
        this.state.aA = this.state.aQ ^ this.state.aA;
        this.state.D  = this.state.aA ^ this.state.D;
        // aA is recycled as T ^ D using the new D; the ab group further down reads this value, and
        // T is not changed before then.
        this.state.aA = this.state.T  ^ this.state.D;
        // aR, av, bj, bP and aH combine D with br; in pairs such as av = aR & ~br followed by aR =
        // br & ~aR, the second line overwrites the operand the first needs, so their order is
        // fixed.
        this.state.aR = this.state.D | this.state.aR;

        this.state.aR = this.state.av ^ this.state.aR;
        this.state.av = this.state.aR & ~this.state.br;
        this.state.aR = this.state.br & ~this.state.aR;
        this.state.bj = this.state.bj & ~this.state.D;
        this.state.bj = this.state.bg ^ this.state.bj;
        this.state.av = this.state.bj ^ this.state.av;
        this.state.I  = this.state.av ^ this.state.I;
        this.state.aR = this.state.bj ^ this.state.aR;
        this.state.bT = this.state.aR ^ this.state.bT;
        // The same split is applied to bP and aH: aH = bP & ~br, then bP = br & ~bP; both are
        // flipped by bd and folded into ak and aa.
        this.state.bP = this.state.bP & ~this.state.D;
        this.state.bP = this.state.aH ^ this.state.bP;
        this.state.aH = this.state.bP & ~this.state.br;
        this.state.bP = this.state.br & ~this.state.bP;

        // aR = T & ~D is copied into both bj and av as aR & ~L; the copies are later combined with
        // different terms in the ab group.
        this.state.aR = this.state.T & ~this.state.D;
        this.state.bj = this.state.aR & ~this.state.L;
        this.state.av = this.state.aR & ~this.state.L;
        // bg = T & D, so aQ = D & ~bg equals D & ~T, and bN = (D | T) & ~D equals T & ~D. Example:
        // T=1100 and D=1010 give bg=1000, aQ=0010 and bN=0100.
        this.state.bg = this.state.T & this.state.D;
        this.state.aQ = this.state.D & ~this.state.bg;
        this.state.ar = this.state.L | this.state.aQ;
        this.state.bN = this.state.D | this.state.T;
        this.state.bN = this.state.bN & ~this.state.D;
        this.state.bd = this.state.D | this.state.bd;
        this.state.bd = this.state.bq ^ this.state.bd;
        this.state.aH = this.state.bd ^ this.state.aH;
        this.state.ak = this.state.aH ^ this.state.ak;
        this.state.bP = this.state.bd ^ this.state.bP;
        this.state.aa = this.state.bP ^ this.state.aa;
        // bP is reset to D & ~T only after aa has taken its previous value.
        this.state.bP = this.state.D & ~this.state.T;
        // bs absorbs E and starts the aq chain, which is cleared where M is 1, masked by U and
        // finally XOR-ed into aj.
        this.state.bs = this.state.E ^ this.state.bs;

        this.state.aq = this.state.bs ^ this.state.aq;
        this.state.aq = this.state.aq & ~this.state.M;
        this.state.aq = this.state.bW ^ this.state.aq;
        this.state.aq = this.state.U & this.state.aq;

        this.state.aq = this.state.bL ^ this.state.aq;

        this.state.aj = this.state.aq ^ this.state.aj;
        // From here aj, p, x and F are the operands of a new group; bL and bW both start as p &
        // ~aj, and bs as F & ~(p & aj).
        this.state.aq = this.state.F | this.state.aj;
        this.state.bL = this.state.p & ~this.state.aj;
        this.state.bW = this.state.p & ~this.state.aj;

        this.state.bs = this.state.p & this.state.aj;
        this.state.bs = this.state.F & ~this.state.bs;

        this.state.bD = this.state.aj ^ this.state.bD;
        // bd = aj & ~x is read by aH, bq and aO before bd is reassigned as p & aj variants; each
        // reader must come before the reassignment that follows it.
        this.state.bd = this.state.aj & ~this.state.x;
        this.state.aH = this.state.p & this.state.bd;
        this.state.bq = this.state.aj & ~this.state.bd;
        this.state.bk = this.state.F & ~this.state.bq;
        this.state.aO = this.state.p & ~this.state.bd;
        this.state.aO = this.state.bd ^ this.state.aO;
        this.state.ap = this.state.aj & this.state.x;
        this.state.aJ = this.state.ap ^ this.state.p;
        this.state.aq = this.state.aJ ^ this.state.aq;
        this.state.aJ = this.state.aJ & this.state.F;
        // ce holds p & aj; cg starts from p & ~aj, is masked by F, flipped by bK at its entry
        // value and then becomes h & ~cg.
        this.state.ce = this.state.p & this.state.aj;
        this.state.cg = this.state.p & ~this.state.aj;
        this.state.cg = this.state.cg & this.state.F;
        this.state.cg = this.state.bK ^ this.state.cg;
        this.state.cg = this.state.h & ~this.state.cg;
        // bK = (p & ~aj) ^ (aj & ~x); bd then restarts as (p & aj) ^ ap, where ap is aj & x.
        this.state.bK = this.state.p & ~this.state.aj;
        this.state.bK = this.state.bd ^ this.state.bK;
        this.state.bd = this.state.p & this.state.aj;
        this.state.bd = this.state.ap ^ this.state.bd;
        this.state.bm = this.state.bd & this.state.F;
        // bd ^ (bd & ~F) equals bd & F, so aT becomes N | (h & bd & F).
        this.state.aT = this.state.bd & ~this.state.F;

        this.state.aT = this.state.bd ^ this.state.aT;
        this.state.aT = this.state.h & this.state.aT;

        this.state.aT = this.state.N | this.state.aT;

        this.state.bd = this.state.p & this.state.aj;
        this.state.bJ = this.state.p & ~this.state.aj;
        this.state.bJ = this.state.ap ^ this.state.bJ;
        this.state.bJ = this.state.bJ & this.state.F;
        this.state.bJ = this.state.bD ^ this.state.bJ;
        this.state.bJ = this.state.h & this.state.bJ;
        // bD becomes x ^ aj; the bd, ap, bL and bm steps below read that value, and bD is later
        // reset to x & ~aj for the aq and bW steps.
        this.state.bD = this.state.x ^ this.state.aj;
        this.state.bd = this.state.bD ^ this.state.bd;
        this.state.bd = this.state.bd & ~this.state.F;
        this.state.bd = this.state.bK ^ this.state.bd;
        this.state.ap = this.state.p & ~this.state.bD;
        this.state.ap = this.state.ap & this.state.F;
        this.state.bL = this.state.bD ^ this.state.bL;
        this.state.bm = this.state.bL ^ this.state.bm;
        this.state.bm = this.state.h & this.state.bm;

        // bm is complete and flipped by aq, which still holds (F | aj) ^ ap ^ p; aq is reused next
        // as a fresh temporary.
        this.state.bm = this.state.aq ^ this.state.bm;

        this.state.aJ = this.state.bD ^ this.state.aJ;
        // bG absorbs (x ^ aj) ^ (F & (ap ^ p)); aJ is then reset to aj & ~bg, which is read again
        // in the ab group much further down.
        this.state.bG = this.state.aJ ^ this.state.bG;

        this.state.aJ = this.state.aj & ~this.state.bg;
        this.state.bD = this.state.x & ~this.state.aj;
        this.state.aq = this.state.F & ~this.state.bD;
        this.state.aq = this.state.bK ^ this.state.aq;
        this.state.aq = this.state.h & this.state.aq;
        this.state.bW = this.state.bD ^ this.state.bW;
        this.state.bK = this.state.F & ~this.state.bW;
        this.state.bK = this.state.bq ^ this.state.bK;
        // aq collects the F- and h-masked terms; clearing it where N is 1 means that at those bits
        // Y is flipped by bm alone.
        this.state.aq = this.state.bK ^ this.state.aq;
        this.state.aq = this.state.aq & ~this.state.N;
        this.state.aq = this.state.bm ^ this.state.aq;
        this.state.Y  = this.state.aq ^ this.state.Y;

        this.state.bW = this.state.F & ~this.state.bW;
        this.state.bW = this.state.aO ^ this.state.bW;
        this.state.cg = this.state.bW ^ this.state.cg;

        // bD | aj with bD = x & ~aj equals x | aj; it feeds ce and bs, and bs is finally flipped
        // by C.
        this.state.bW = this.state.bD | this.state.aj;
        this.state.ce = this.state.bW ^ this.state.ce;
        this.state.bs = this.state.ce ^ this.state.bs;
        this.state.bs = this.state.h & this.state.bs;
        this.state.bs = this.state.bk ^ this.state.bs;
        this.state.bs = this.state.bs | this.state.N;
        this.state.bs = this.state.bG ^ this.state.bs;
        this.state.bs = this.state.bs ^ this.state.C;
        // aH, ap and bJ chain into ac; bJ then restarts from bD and h and reaches G through aT, so
        // ac and G get different combinations of the same inputs.
        this.state.aH = this.state.bW ^ this.state.aH;
        this.state.ap = this.state.aH ^ this.state.ap;
        this.state.bJ = this.state.ap ^ this.state.bJ;
        this.state.bJ = this.state.bJ & ~this.state.N;
        this.state.bJ = this.state.cg ^ this.state.bJ;
        this.state.ac = this.state.bJ ^ this.state.ac;
        this.state.bJ = this.state.p  & this.state.bD;
        this.state.bJ = this.state.bD ^ this.state.bJ;
        this.state.bJ = this.state.h & ~this.state.bJ;
        this.state.bJ = this.state.bd ^ this.state.bJ;
        this.state.aT = this.state.bJ ^ this.state.aT;
        this.state.G  = this.state.aT ^ this.state.G;

        // be is combined with ai, M, g and at in the same shape as the earlier ah chain and
        // reaches ad through ax; W = W & ~ad and aN = ad & ~aN then use ad in opposite operand
        // roles.
        this.state.be  = this.state.be & ~this.state.E;
        this.state.be  = this.state.ai ^ this.state.be;
        this.state.be  = this.state.be & this.state.M;
        this.state.be  = this.state.g | this.state.be;
        this.state.be  = this.state.at ^ this.state.be;
        this.state.ax  = this.state.be ^ this.state.ax;
        this.state.ad  = this.state.ax ^ this.state.ad;
        this.state.W  = this.state.W & ~this.state.ad;
        this.state.aN = this.state.ad & ~this.state.aN;
        // ax = M & ~(E | ai) feeds an, which is masked by o, flipped by ah and folded into Z; bM
        // and the f, B and br combinations below all read the new Z.
        this.state.ax = this.state.E | this.state.ai;
        this.state.ax = this.state.M & ~this.state.ax;
        this.state.an = this.state.ax ^ this.state.an;
        this.state.an = this.state.o & this.state.an;
        this.state.an = this.state.ah ^ this.state.an;
        this.state.Z  = this.state.an ^ this.state.Z;
        this.state.bM = this.state.Z ^ this.state.bM;
        // an = f | Z is read by ah (B | an, then br | ah) before an itself becomes B | an, so ah
        // and an hold different values built from the same start.
        this.state.an = this.state.f | this.state.Z;
        this.state.ah = this.state.B | this.state.an;
        this.state.ah = this.state.br | this.state.ah;

        this.state.an = this.state.B | this.state.an;
        // ax = Z & ~f, so bJ = Z & ~ax equals Z & f. Example: Z=1110 and f=1010 give ax=0100 and
        // bJ=1010.
        this.state.ax = this.state.Z & ~this.state.f;
        this.state.be = this.state.ax & ~this.state.B;
        this.state.at = this.state.ax & ~this.state.br;
        this.state.aT = this.state.ax ^ this.state.B;
        this.state.aT = this.state.aT ^ this.state.br;
        this.state.bJ = this.state.Z & ~this.state.ax;
        this.state.bd = this.state.br | this.state.bJ;
        this.state.bd = this.state.Z ^ this.state.bd;
        this.state.bD = this.state.bJ ^ this.state.B;
        this.state.bD = this.state.bD & ~this.state.br;
        // bD absorbs cb while cb still holds its entry value; cb is reassigned to B | ax a few
        // lines later.
        this.state.bD = this.state.cb ^ this.state.bD;
        this.state.an = this.state.bJ ^ this.state.an;
        this.state.an = this.state.an & ~this.state.br;
        this.state.an = this.state.Z ^ this.state.an;
        this.state.bJ = this.state.ax & ~this.state.B;
        this.state.cb = this.state.B | this.state.ax;
        this.state.ay = this.state.cb ^ this.state.ay;
        // cb is reused as Z & ~B, cg as Z & f and ap as f ^ Z; cf absorbs cg ^ (ap & ~B).
        this.state.cb = this.state.Z & ~this.state.B;
        this.state.cg = this.state.Z & this.state.f;
        this.state.ap = this.state.f ^ this.state.Z;
        this.state.aH = this.state.ap & ~this.state.B;
        this.state.aH = this.state.cg ^ this.state.aH;
        this.state.cf = this.state.aH ^ this.state.cf;
        this.state.aH = this.state.ap & ~this.state.B;
        this.state.aH = this.state.ax ^ this.state.aH;
        this.state.cb = this.state.ap ^ this.state.cb;
        this.state.cb = this.state.br | this.state.cb;
        // ax is repurposed as f & ~Z; B | ax is formed twice because the first copy is consumed
        // into cb before the second is combined with f.
        this.state.ax = this.state.f & ~this.state.Z;
        this.state.cg = this.state.B | this.state.ax;
        this.state.cg = this.state.ap ^ this.state.cg;
        this.state.cb = this.state.cg ^ this.state.cb;
        this.state.cg = this.state.B | this.state.ax;
        this.state.cg = this.state.f ^ this.state.cg;
        this.state.bW = this.state.br | this.state.cg;
        this.state.at = this.state.cg ^ this.state.at;
        // cg = ax | Z is the base of three cg & ~B terms flipped by different fields; bG ends as
        // (cg ^ bJ) ^ (br | (ap ^ (cg & ~B))).
        this.state.cg = this.state.ax | this.state.Z;
        this.state.bG = this.state.cg & ~this.state.B;
        this.state.bA = this.state.bG ^ this.state.bA;
        this.state.ah = this.state.bG ^ this.state.ah;
        this.state.bG = this.state.cg & ~this.state.B;
        this.state.bG = this.state.Z ^ this.state.bG;
        this.state.bW = this.state.bG ^ this.state.bW;
        this.state.bG = this.state.cg & ~this.state.B;
        this.state.bG = this.state.ap ^ this.state.bG;
        this.state.bG = this.state.br | this.state.bG;
        this.state.bJ = this.state.cg ^ this.state.bJ;
        this.state.bG = this.state.bJ ^ this.state.bG;
        // bJ is recomputed from the newer ax (f & ~Z) and flipped by bM, which absorbed Z above.
        this.state.bJ = this.state.ax & ~this.state.B;
        this.state.bJ = this.state.ap ^ this.state.bJ;
        this.state.bJ = this.state.br | this.state.bJ;
        this.state.bJ = this.state.bM ^ this.state.bJ;
        this.state.be = this.state.ax ^ this.state.be;
        this.state.be = this.state.be ^ this.state.br;

        // This group reads b, z, r and H as left on entry; b and z are overwritten right here and
        // r and H later in the group, so these lines must stay ahead of the rest.
        this.state.b = this.state.r & ~this.state.b;
        this.state.z = this.state.b & ~this.state.z;
        this.state.z = this.state.H & ~this.state.z;
        this.state.aC = this.state.z ^ this.state.aC;
        // aC is ORed with al, flipped by aZ and folded into m; every later line of this group
        // reads the updated m.
        this.state.aC = this.state.aC | this.state.al;

        this.state.aC = this.state.aZ ^ this.state.aC;
        this.state.m  = this.state.aC ^ this.state.m;

        this.state.aC = this.state.m & ~this.state.aX;
        this.state.aC = this.state.aC & ~this.state.K;
        this.state.aZ = this.state.m & this.state.e;

        this.state.aZ = this.state.u ^ this.state.aZ;
        this.state.z  = this.state.e ^ this.state.m;
        // (m & ~bi) ^ bi equals m | bi, so with the OR by K, H becomes m | bi | K before it is
        // flipped by b further down.
        this.state.H  = this.state.m & ~this.state.bi;
        this.state.H  = this.state.bi ^ this.state.H;
        this.state.H  = this.state.H | this.state.K;
        this.state.b  = this.state.m & this.state.e;

        // as is used in two forms: first bi ^ (m & ~bQ), which builds r, then ORed with K and
        // combined with b and C; r must read the first form.
        this.state.b = this.state.as ^ this.state.b;
        this.state.as = this.state.m & ~this.state.bQ;

        this.state.as = this.state.bi ^ this.state.as;
        this.state.r = this.state.as | this.state.K;

        this.state.r = this.state.z ^ this.state.r;
        this.state.as = this.state.as | this.state.K;

        this.state.as = this.state.b ^ this.state.as;
        this.state.as = this.state.C | this.state.as;
        this.state.b = this.state.m & ~this.state.u;
        this.state.b = this.state.aU ^ this.state.b;

        this.state.H = this.state.b ^ this.state.H;
        // ba starts as K | (m & ba), takes b = bQ ^ (m & ~e) and is then XOR-ed into as.
        this.state.ba = this.state.m & this.state.ba;
        this.state.ba = this.state.K | this.state.ba;
        this.state.b = this.state.m & ~this.state.e;

        this.state.b = this.state.bQ ^ this.state.b;
        this.state.ba = this.state.b ^ this.state.ba;
        this.state.as = this.state.ba ^ this.state.as;
        // bz = aX ^ (m & ~bz) feeds aC; bz is then rebuilt from m, bQ, K, aZ and C and flipped by
        // r.
        this.state.bz = this.state.m & ~this.state.bz;

        this.state.bz = this.state.aX ^ this.state.bz;
        this.state.aC = this.state.bz ^ this.state.aC;
        this.state.bz = this.state.m & ~this.state.bQ;
        this.state.bz = this.state.bz & ~this.state.K;
        this.state.bz = this.state.aZ ^ this.state.bz;
        this.state.bz = this.state.bz & ~this.state.C;

        this.state.bz = this.state.r ^ this.state.bz;
        // bQ becomes bi ^ (m & bQ) and updates az, which is ORed with C and flipped by H; az is
        // read again with ag when ab is formed.
        this.state.bQ = this.state.m & this.state.bQ;
        this.state.bQ = this.state.bi ^ this.state.bQ;
        this.state.az = this.state.bQ ^ this.state.az;
        this.state.az = this.state.C | this.state.az;
        this.state.az = this.state.H ^ this.state.az;
        // H = as ^ (ag & ~az) updates al, and from here al with F, N and ad drives a new group; H
        // is reused at once as F & ~al.
        this.state.H = this.state.ag & ~this.state.az;
        this.state.H = this.state.as ^ this.state.H;
        this.state.al = this.state.H ^ this.state.al;
        this.state.H = this.state.F & ~this.state.al;
        // bi, r, aZ, aX and ba are formed from H = F & ~al and N; ba = aX ^ (N & ~aX) equals aX |
        // N, and aX is overwritten with N & ~aX only after that.
        this.state.bi = this.state.N & ~this.state.H;
        this.state.r = this.state.H ^ this.state.N;
        this.state.r = this.state.r & ~this.state.ad;
        this.state.aZ = this.state.N & this.state.H;
        this.state.aZ = this.state.aZ & ~this.state.ad;
        this.state.aZ = this.state.H ^ this.state.aZ;
        this.state.aX = this.state.F & ~this.state.H;
        this.state.ba = this.state.N & ~this.state.aX;
        this.state.ba = this.state.aX ^ this.state.ba;
        this.state.aX = this.state.N & ~this.state.aX;
        this.state.aX = this.state.ad | this.state.aX;
        this.state.b = this.state.N & ~this.state.H;
        // aU = al ^ F is the operand for z, bM, ap and bi, then narrowed to N & ~aU and flipped by
        // H; W absorbs it and becomes V & ~W.
        this.state.aU = this.state.al ^ this.state.F;
        this.state.z = this.state.N & this.state.aU;
        this.state.z = this.state.H ^ this.state.z;
        this.state.bM = this.state.N & this.state.aU;
        this.state.ap = this.state.aU ^ this.state.N;
        this.state.ap = this.state.ap & ~this.state.ad;
        this.state.bi = this.state.aU ^ this.state.bi;
        this.state.aX = this.state.bi ^ this.state.aX;
        this.state.aU = this.state.N & ~this.state.aU;
        this.state.aU = this.state.H ^ this.state.aU;
        this.state.W = this.state.aU ^ this.state.W;
        this.state.W = this.state.V & ~this.state.W;
        // aU is rebuilt as ad | (F ^ (N & al & F)) and then flipped by N & ~al.
        this.state.aU = this.state.al & this.state.F;
        this.state.aU = this.state.N & this.state.aU;
        this.state.aU = this.state.F ^ this.state.aU;
        this.state.aU = this.state.ad | this.state.aU;
        this.state.H = this.state.N & ~this.state.al;
        this.state.aU = this.state.H ^ this.state.aU;
        // bu and ci, carrying their last values from the aS group, are masked against al and
        // update m and E; after this second update of E, the later readers of E see a value
        // different from the one used in the middle of the method.
        this.state.bu = this.state.al & ~this.state.bu;
        this.state.bu = this.state.am ^ this.state.bu;
        this.state.m = this.state.bu ^ this.state.m;
        this.state.ci = this.state.ci & ~this.state.al;
        this.state.ci = this.state.aI ^ this.state.ci;
        this.state.E = this.state.ci ^ this.state.E;
        // ci = al | F is folded into bo; bu, bo and am then combine it with ad and V.
        this.state.ci = this.state.al | this.state.F;
        this.state.bo = this.state.ci ^ this.state.bo;
        this.state.bu = this.state.ad & ~this.state.bo;
        this.state.bu = this.state.ba ^ this.state.bu;
        this.state.bu = this.state.V & ~this.state.bu;
        this.state.bo = this.state.ad | this.state.bo;
        this.state.am = this.state.ad & ~this.state.ci;
        this.state.am = this.state.bi ^ this.state.am;
        this.state.am = this.state.V & this.state.am;
        // bh becomes al & ~bh flipped by aI and updates A; the next lines form the I/A
        // combinations, and bk = A | (I & ~A) equals A | I, the same value aO receives.
        this.state.bi = this.state.N & this.state.al;
        this.state.bh = this.state.al & ~this.state.bh;
        this.state.bh = this.state.aI ^ this.state.bh;
        this.state.A = this.state.bh ^ this.state.A;
        this.state.bh = this.state.Y & this.state.A;
        this.state.aI = this.state.I ^ this.state.A;
        this.state.H = this.state.I & this.state.A;
        this.state.cg = this.state.I & ~this.state.A;
        this.state.bk = this.state.A | this.state.cg;
        this.state.ce = this.state.A & ~this.state.I;
        this.state.aO = this.state.A | this.state.I;
        // N & ~al flipped by al equals al | N, and bm takes that value cleared where ad is 1.
        this.state.aq = this.state.N & ~this.state.al;
        this.state.aq = this.state.al ^ this.state.aq;
        this.state.bm = this.state.aq & ~this.state.ad;
        // cc, masked by al and flipped by s, updates O; bt absorbs al and then updates aN and ap.
        this.state.cc = this.state.al & this.state.cc;
        this.state.cc = this.state.s ^ this.state.cc;
        this.state.O = this.state.cc ^ this.state.O;
        this.state.bt = this.state.al ^ this.state.bt;
        this.state.aN = this.state.bt ^ this.state.aN;
        this.state.ap = this.state.bt ^ this.state.ap;
        this.state.ap = this.state.V & this.state.ap;
        this.state.ap = this.state.aN ^ this.state.ap;
        // aN = al & ~F drives bM, r and W, and then bv, which passes the ad, V and aL masks before
        // reaching i.
        this.state.aN = this.state.al & ~this.state.F;
        this.state.bM = this.state.aN ^ this.state.bM;
        this.state.r = this.state.bM ^ this.state.r;
        this.state.W = this.state.r ^ this.state.W;
        this.state.bv = this.state.aN ^ this.state.bv;
        this.state.bv = this.state.bv & ~this.state.ad;
        this.state.bv = this.state.z ^ this.state.bv;
        this.state.bv = this.state.V & this.state.bv;
        this.state.bv = this.state.aZ ^ this.state.bv;
        // Where aL is 1, bv becomes 1 at that bit before bi is XOR-ed in, so at those bits i is
        // flipped by the complement of bi.
        this.state.bv = this.state.aL | this.state.bv;
        this.state.bi = this.state.aN ^ this.state.bi;

        this.state.bi = this.state.V & ~this.state.bi;
        this.state.bi = this.state.aX ^ this.state.bi;
        this.state.bv = this.state.bi ^ this.state.bv;
        this.state.i = this.state.bv ^ this.state.i;
        // bv restarts from N & aN and is folded into bu, which is cleared where aL is 1, flipped
        // by W and finally by ag, which still holds its entry value here.
        this.state.bv = this.state.N & this.state.aN;
        this.state.bv = this.state.aN ^ this.state.bv;
        this.state.bv = this.state.bv & ~this.state.ad;
        this.state.bv = this.state.ci ^ this.state.bv;
        this.state.bu = this.state.bv ^ this.state.bu;
        this.state.bu = this.state.bu & ~this.state.aL;
        this.state.bu = this.state.W ^ this.state.bu;
        this.state.bu = this.state.bu ^ this.state.ag;
        // b collects aN and then bm, and am absorbs bm; am's final value is consumed in the bo
        // chain that updates k.
        this.state.b = this.state.aN ^ this.state.b;
        this.state.bm = this.state.b ^ this.state.bm;
        this.state.am = this.state.bm ^ this.state.am;

        // aN becomes F | aN before bm restarts from it; bm passes ad, aq, V, aU, aL and ap and
        // then updates ai.
        this.state.aN = this.state.F | this.state.aN;
        this.state.bm = this.state.aN ^ this.state.N;
        this.state.bm = this.state.bm & ~this.state.ad;
        this.state.bm = this.state.aq ^ this.state.bm;
        this.state.bm = this.state.V & ~this.state.bm;

        this.state.bm = this.state.aU ^ this.state.bm;
        this.state.bm = this.state.aL | this.state.bm;
        this.state.bm = this.state.ap ^ this.state.bm;
        this.state.ai = this.state.bm ^ this.state.ai;
        // ai ^ (E | ai) equals E & ~ai; ap, aq and W all take ai & ~E from the new ai, and aU
        // takes ai & ~bs.
        this.state.bm = this.state.E | this.state.ai;
        this.state.bm = this.state.ai ^ this.state.bm;
        this.state.ap = this.state.ai & ~this.state.E;
        this.state.aU = this.state.ai & ~this.state.bs;

        this.state.aq = this.state.ai & ~this.state.E;
        this.state.b = this.state.E | this.state.ai;
        this.state.W = this.state.ai & ~this.state.E;

        // aN is narrowed to N & aN and flipped by ci; bo absorbs it under V, then aN is ORed with
        // ad and flipped by ba, which still holds aX | N.
        this.state.aN = this.state.N & this.state.aN;
        this.state.aN = this.state.ci ^ this.state.aN;
        this.state.bo = this.state.aN ^ this.state.bo;
        this.state.bo = this.state.V & this.state.bo;
        this.state.aN = this.state.ad | this.state.aN;
        this.state.aN = this.state.ba ^ this.state.aN;

        // bo passes the aL mask and am and updates k; then az, cleared where ag is 1 and flipped
        // by as, updates ab.
        this.state.bo = this.state.aN ^ this.state.bo;
        this.state.bo = this.state.bo & ~this.state.aL;
        this.state.bo = this.state.am ^ this.state.bo;
        this.state.k = this.state.bo ^ this.state.k;
        this.state.az &= ~this.state.ag;
        this.state.az = this.state.as ^ this.state.az;
        this.state.ab = this.state.az ^ this.state.ab;
        // With the new ab, az = (D ^ ab) & ~L, as = ab & bg & ~L and bo = (aA ^ (ab & bP)) & ~L,
        // where bg, bP and aA still hold T & D, D & ~T and T ^ D from the D group.
        this.state.az = this.state.D ^ this.state.ab;
        this.state.az = this.state.az &~ this.state.L;
        this.state.as = this.state.ab & this.state.bg;
        this.state.as = this.state.as & ~this.state.L;
        this.state.bo = this.state.ab & this.state.bP;
        this.state.bo = this.state.aA ^ this.state.bo;
        this.state.bo = this.state.bo & ~this.state.L;

        // aA ^ (ab & aA) equals aA & ~ab.
        this.state.am = this.state.ab & this.state.aA;
        this.state.am = this.state.aA ^ this.state.am;

        // aN ends as ab & ~D & L, with the intermediate kept in aN.
        this.state.aN = this.state.ab & ~this.state.D;
        this.state.aN = this.state.aN & this.state.L;

        // ab & ~T is formed twice because the first copy is consumed into bj, which is then masked
        // by aj; the second copy, flipped by aQ, reaches bj through bo before the OR with h.
        this.state.ba = this.state.ab & ~this.state.T;
        this.state.bj = this.state.ba ^ this.state.bj;
        this.state.bj = this.state.aj & this.state.bj;

        this.state.ba = this.state.ab & ~this.state.T;
        this.state.ba = this.state.aQ ^ this.state.ba;
        this.state.bo = this.state.ba ^ this.state.bo;
        this.state.bj = this.state.bo ^ this.state.bj;
        this.state.bj = this.state.bj | this.state.h;

        // bo restarts as aR ^ ab ^ L, with aR still T & ~D from the D group.
        this.state.bo = this.state.aR ^ this.state.ab;
        this.state.bo = this.state.bo ^ this.state.L;

        // D ^ (ab & ~D) equals ab | D; ci = aA ^ ((ab | D) & ~L), and ba = ab ^ (L | ab | D)
        // before the aj mask.
        this.state.ba = this.state.ab & ~this.state.D;
        this.state.ba = this.state.D ^ this.state.ba;
        this.state.ci = this.state.ba & ~this.state.L;
        this.state.ci = this.state.aA ^ this.state.ci;
        this.state.ba = this.state.L | this.state.ba;
        this.state.ba = this.state.ab ^ this.state.ba;

        this.state.ba = this.state.aj & this.state.ba;

        this.state.ba = this.state.ci ^ this.state.ba;
        this.state.bj = this.state.ba ^ this.state.bj;

        // c absorbs bj; bj, ba and the first bv step all take c & ~bT, and c ^ (c & ~bT) equals c
        // & bT.
        this.state.c = this.state.bj ^ this.state.c;
        this.state.bj = this.state.c & ~this.state.bT;
        this.state.ba = this.state.c & ~this.state.bT;

        // ci = k | (cg & c) and aX = c & ~ce & ~k use the I/A combinations formed earlier together
        // with the new c and k.
        this.state.ci = this.state.cg & this.state.c;
        this.state.ci = this.state.k | this.state.ci;

        this.state.bv = this.state.c & ~this.state.bT;
        this.state.bv = this.state.c ^ this.state.bv;

        this.state.bi = this.state.aI & ~this.state.c;
        this.state.aX = this.state.c & ~this.state.ce;
        this.state.aX = this.state.aX & ~this.state.k;
        // aZ, av, z, aR and ar combine ab with bg, D, T, L and aj; aZ is redefined as aA ^ (ab &
        // bg) right after av has used its first value.
        this.state.aZ = this.state.ab & ~this.state.D;
        this.state.aZ = this.state.bg ^ this.state.aZ;
        this.state.av = this.state.aZ ^ this.state.av;
        this.state.av = this.state.aj & this.state.av;
        this.state.aZ = this.state.ab & this.state.bg;
        this.state.aZ = this.state.aA ^ this.state.aZ;
        this.state.z = this.state.ab & this.state.T;
        this.state.aN = this.state.z ^ this.state.aN;
        this.state.aN = this.state.aj & this.state.aN;
        this.state.aN = this.state.as ^ this.state.aN;
        this.state.aN = this.state.h | this.state.aN;
        this.state.z = this.state.L | this.state.z;
        this.state.z = this.state.am ^ this.state.z;
        this.state.av = this.state.z ^ this.state.av;
        // aR becomes D ^ (ab & (T & ~D)); ar then becomes aj & ~(aR ^ ar), where ar still holds L
        // | (D & ~T).
        this.state.aR = this.state.ab & this.state.aR;
        this.state.aR = this.state.D ^ this.state.aR;
        this.state.ar = this.state.aR ^ this.state.ar;
        this.state.ar = this.state.aj & ~this.state.ar;
        // bP absorbs ab; aR becomes L & ~(bN ^ (ab & ~bg)) with bN = T & ~D, and with aZ, aJ and
        // aN it reaches e.
        this.state.bP = this.state.bP ^ this.state.ab;
        this.state.aR = this.state.ab & ~this.state.bg;
        this.state.aR = this.state.bN ^ this.state.aR;
        this.state.aR = this.state.L & ~this.state.aR;

        this.state.aR = this.state.aZ ^ this.state.aR;
        this.state.aJ = this.state.aR ^ this.state.aJ;
        this.state.aN = this.state.aJ ^ this.state.aN;
        this.state.e = this.state.aN ^ this.state.e;
        // From here e, A and Y form many two-input combinations; r, bM, bt and cc all receive Y &
        // bN, and the last three are then flipped by different terms, so they are separate values
        // afterwards.
        this.state.aN = this.state.m & this.state.e;
        this.state.aJ = this.state.e & this.state.A;
        this.state.aR = this.state.Y & this.state.aJ;
        this.state.bh = this.state.aJ ^ this.state.bh;
        // bN = e & ~A, so z = e & ~bN equals e & A.
        this.state.bN = this.state.e & ~this.state.A;
        this.state.z = this.state.e & ~this.state.bN;
        this.state.am = this.state.Y & ~this.state.z;
        this.state.as = this.state.Y & ~this.state.bN;

        this.state.r = this.state.Y & this.state.bN;
        this.state.bM = this.state.Y & this.state.bN;
        this.state.bt = this.state.Y & this.state.bN;
        this.state.bt = this.state.A ^ this.state.bt;
        this.state.aR = this.state.bN ^ this.state.aR;
        this.state.cc = this.state.Y & this.state.bN;
        // bN ends as A ^ (Y & ~(e & ~A)); s = e ^ (Y & ~e) equals e | Y.
        this.state.bN = this.state.Y & ~this.state.bN;
        this.state.bN = this.state.A ^ this.state.bN;
        this.state.s = this.state.Y & ~this.state.e;
        this.state.s = this.state.e ^ this.state.s;

        // bK = A ^ e feeds as, bq and aJ; z then restarts as A | e for cc and am, and again as A &
        // ~e for bR, bM and bH.
        this.state.bK = this.state.A ^ this.state.e;
        this.state.as = this.state.bK ^ this.state.as;
        this.state.bq = this.state.Y & ~this.state.bK;
        this.state.bq = this.state.aJ ^ this.state.bq;
        this.state.aJ = this.state.Y & this.state.bK;
        this.state.aJ = this.state.z ^ this.state.aJ;
        this.state.z = this.state.A | this.state.e;
        this.state.cc = this.state.z ^ this.state.cc;
        this.state.am = this.state.z ^ this.state.am;
        this.state.bL = this.state.Y & ~this.state.e;
        this.state.bL = this.state.bK ^ this.state.bL;
        this.state.aB = this.state.Y & ~this.state.e;
        this.state.aB = this.state.z ^ this.state.aB;
        this.state.z = this.state.A & ~this.state.e;
        this.state.bR = this.state.Y & this.state.z;
        this.state.bM = this.state.z ^ this.state.bM;
        // (A & ~e) | e equals A | e, so by and bB are Y & (A | e) flipped by bK and by A
        // respectively.
        this.state.bH = this.state.z | this.state.e;
        this.state.by = this.state.Y & this.state.bH;
        this.state.by = this.state.bK ^ this.state.by;
        this.state.bB = this.state.Y & this.state.bH;
        this.state.bB = this.state.A ^ this.state.bB;
        // aQ still holds D & ~T here; bY = aZ ^ (L | (aA ^ (ab & ~aQ))), and with ar, h and av it
        // updates q.
        this.state.bY = this.state.ab & ~this.state.aQ;

        this.state.bY = this.state.aA ^ this.state.bY;
        this.state.bY = this.state.L | this.state.bY;
        this.state.bY = this.state.aZ ^ this.state.bY;
        this.state.ar = this.state.bY ^ this.state.ar;
        this.state.ar = this.state.ar & ~this.state.h;
        this.state.ar = this.state.av ^ this.state.ar;
        this.state.q = this.state.ar ^ this.state.q;
        // From q and G: G ^ (q & ~G) equals q | G, av = q & ~G, bY = G ^ q and aZ = q & G; av and
        // bY are later masked by a.
        this.state.ar = this.state.q & ~this.state.G;
        this.state.ar = this.state.G ^ this.state.ar;
        this.state.av = this.state.q & ~this.state.G;
        this.state.bY = this.state.G ^ this.state.q;
        this.state.aZ = this.state.q & this.state.G;
        // aQ becomes bg ^ (ab & ~aQ) and is folded into az, which aj then splits into aQ and az;
        // with bo formed from T ^ ab, they reach w after the h mask.
        this.state.aQ = this.state.ab & ~this.state.aQ;
        this.state.aQ = this.state.bg ^ this.state.aQ;
        this.state.az = this.state.aQ ^ this.state.az;
        this.state.aQ = this.state.aj & ~this.state.az;
        this.state.aQ = this.state.bo ^ this.state.aQ;
        this.state.az = this.state.aj & this.state.az;
        this.state.bo = this.state.T ^ this.state.ab;
        this.state.bo = this.state.bo & ~this.state.L;
        this.state.bo = this.state.bP ^ this.state.bo;
        this.state.az = this.state.bo ^ this.state.az;
        this.state.az = this.state.az & ~this.state.h;
        this.state.az = this.state.aQ ^ this.state.az;
        this.state.w  = this.state.az ^ this.state.w;
        // From the new w: az = ai | w, bo = w & ai and aE = w ^ ai, each then mixed with E into W,
        // aQ, bP, bg, aA and bC.
        this.state.az = this.state.ai | this.state.w;

        this.state.W = this.state.az ^ this.state.W;
        this.state.aQ = this.state.az & ~this.state.ai;
        this.state.aQ = this.state.E | this.state.aQ;
        this.state.bo = this.state.w & this.state.ai;
        this.state.bP = this.state.E | this.state.bo;
        this.state.bP = this.state.az ^ this.state.bP;
        this.state.bg = this.state.E | this.state.bo;
        this.state.aA = this.state.ai & ~this.state.bo;
        this.state.bC = this.state.aA ^ this.state.E;
        this.state.aq = this.state.w ^ this.state.aq;
        this.state.aE = this.state.w ^ this.state.ai;
        this.state.aD = this.state.E | this.state.aE;
        this.state.aD = this.state.bo ^ this.state.aD;
        // aY is formed while az still holds ai | w; az becomes w & ~ai only on the line after
        // next.
        this.state.aY = this.state.aE & ~this.state.E;
        this.state.aY = this.state.az ^ this.state.aY;
        this.state.az = this.state.w & ~this.state.ai;
        this.state.bg = this.state.az ^ this.state.bg;
        // ae, bp and finally az all read az & ~E; az is narrowed to that value last and then
        // flipped by aE, so these reads must precede it.
        this.state.ae = this.state.az & ~this.state.E;
        this.state.ae = this.state.ai ^ this.state.ae;
        this.state.bp = this.state.az & ~this.state.E;
        this.state.az = this.state.az & ~this.state.E;
        this.state.az = this.state.aE ^ this.state.az;

        // aK absorbs bQ from the m group, is ORed with C and flipped by aC; then ag & ~aK, with ag
        // still at its entry value, builds the new aC that updates X.
        this.state.aK = this.state.bQ ^ this.state.aK;
        this.state.aK = this.state.C | this.state.aK;
        this.state.aK = this.state.aC ^ this.state.aK;
        this.state.aC = this.state.ag & ~this.state.aK;
        this.state.aC = this.state.bz ^ this.state.aC;
        this.state.X = this.state.aC ^ this.state.X;
        // X is applied in turn to bI, au, bU, bO, aw and bZ, each followed by a bE mask or an XOR
        // with a partner from the aS group; aw reaches o and bZ, through bI, reaches a.
        this.state.bI = this.state.X | this.state.bI;
        this.state.bI = this.state.aV ^ this.state.bI;
        this.state.bI = this.state.bE | this.state.bI;
        this.state.au = this.state.X | this.state.au;
        this.state.au = this.state.bx ^ this.state.au;
        this.state.bU = this.state.X | this.state.bU;
        this.state.bU = this.state.ao ^ this.state.bU;
        this.state.bU = this.state.bU & ~this.state.bE;
        this.state.bO = this.state.bO & ~this.state.X;
        this.state.bO = this.state.aW ^ this.state.bO;
        this.state.aw = this.state.X | this.state.aw;
        this.state.aw = this.state.bc ^ this.state.aw;
        this.state.aw = this.state.bE | this.state.aw;
        this.state.aw = this.state.bO ^ this.state.aw;
        this.state.o  = this.state.aw ^ this.state.o;
        // aw = o | E and bO = b & ~o use the new o, with b still E | ai.
        this.state.aw = this.state.o | this.state.E;
        this.state.bO = this.state.b & ~this.state.o;
        this.state.bZ = this.state.X | this.state.bZ;
        this.state.bZ = this.state.ch ^ this.state.bZ;
        this.state.bI = this.state.bZ ^ this.state.bI;
        this.state.a  = this.state.bI ^ this.state.a;
        // bI ends as i & ~(G & ~a); bZ, ch, ao, bx and aV all start as ac & ~a and are separate
        // registers even though several hold the same value.
        this.state.bI = this.state.G & ~this.state.a;
        this.state.bI = this.state.i & ~this.state.bI;
        this.state.bZ = this.state.ac & ~this.state.a;

        this.state.ch = this.state.ac & ~this.state.a;
        this.state.bc = this.state.ac & this.state.a;
        this.state.aW = this.state.ac & this.state.a;
        this.state.aW = this.state.E & ~this.state.aW;
        this.state.ao = this.state.ac & ~this.state.a;
        this.state.av = this.state.a & this.state.av;
        this.state.bY = this.state.bY & ~this.state.a;
        this.state.bx = this.state.ac & ~this.state.a;
        this.state.bx = this.state.bx & this.state.E;
        this.state.aV = this.state.ac & ~this.state.a;
        // n, cleared where X is 1, passes bX, bE and au and updates K.
        this.state.n = this.state.n & ~this.state.X;
        this.state.n = this.state.bX ^ this.state.n;
        this.state.n = this.state.bE | this.state.n;
        this.state.n = this.state.au ^ this.state.n;
        this.state.K = this.state.n ^ this.state.K;
        // bV passes X, bw and bU and updates bb; bb then drives the c, ce, I, k, aI, aO and bk
        // combinations that yield n, bi, H, cg, aX and others.
        this.state.bV = this.state.bV & ~this.state.X;
        this.state.bV = this.state.bw ^ this.state.bV;
        this.state.bU = this.state.bV ^ this.state.bU;
        this.state.bb = this.state.bU ^ this.state.bb;
        // bU starts as bb & ce & ~c; bU, bV, bw, n, cg and H are each reused several times below,
        // and each value must be consumed before the next overwrite.
        this.state.bU = this.state.bb & this.state.ce;
        this.state.bU = this.state.bU & ~this.state.c;
        this.state.bV = this.state.ce ^ this.state.bb;
        this.state.bV = this.state.c | this.state.bV;
        // bw = H ^ (bb & I), with H still I & A from the A group; H is then rebuilt as bw & ~c.
        this.state.bw = this.state.bb & this.state.I;
        this.state.bw = this.state.H ^ this.state.bw;
        this.state.H = this.state.bw & ~this.state.c;
        this.state.n = this.state.bb & this.state.bk;
        this.state.n = this.state.c | this.state.n;
        // au = aI ^ (bb & ~aO) with aO = A | I; bi becomes bU ^ ((au ^ (aI & ~c)) & ~k).
        this.state.au = this.state.bb & ~this.state.aO;
        this.state.au = this.state.aI ^ this.state.au;
        this.state.bi = this.state.au ^ this.state.bi;
        this.state.bi = this.state.bi & ~this.state.k;
        this.state.bi = this.state.bU ^ this.state.bi;
        this.state.bU = this.state.bb & ~this.state.I;
        this.state.bU = this.state.aI ^ this.state.bU;
        this.state.n = this.state.bU ^ this.state.n;
        this.state.bU = this.state.bb & this.state.I;
        this.state.bU = this.state.I ^ this.state.bU;
        this.state.bU = this.state.c | this.state.bU;
        this.state.cg = this.state.bb & this.state.cg;
        this.state.bV = this.state.cg ^ this.state.bV;
        this.state.bV = this.state.bV | this.state.k;
        this.state.cg = this.state.bb & this.state.I;
        this.state.cg = this.state.ce ^ this.state.cg;
        this.state.cg = this.state.cg & ~this.state.c;
        this.state.cg = this.state.bw ^ this.state.cg;
        this.state.cg = this.state.cg & ~this.state.k;
        this.state.cg = this.state.n ^ this.state.cg;
        // n restarts as k & (c | bb) only after cg has consumed its previous value.
        this.state.n = this.state.c | this.state.bb;
        this.state.n = this.state.k & this.state.n;
        this.state.bw = this.state.bb & ~this.state.aI;
        this.state.bw = this.state.I ^ this.state.bw;
        this.state.bX = this.state.c | this.state.bw;
        this.state.aC = this.state.bb & ~this.state.I;
        this.state.aC = this.state.c | this.state.aC;
        this.state.aC = this.state.bw ^ this.state.aC;
        this.state.aO = this.state.bb & ~this.state.aO;
        this.state.aO = this.state.ce ^ this.state.aO;
        this.state.bw = this.state.bb & this.state.ce;
        this.state.bw = this.state.A ^ this.state.bw;
        this.state.bw = this.state.c | this.state.bw;
        this.state.bw = this.state.au ^ this.state.bw;
        this.state.aX = this.state.bw ^ this.state.aX;
        this.state.bw = this.state.bb & ~this.state.A;
        this.state.bw = this.state.aI ^ this.state.bw;
        this.state.bU = this.state.bw ^ this.state.bU;
        // n absorbs bU before bU is ORed with k and flipped by aC, so n and bU end with different
        // values.
        this.state.n = this.state.bU ^ this.state.n;

        this.state.bU = this.state.k | this.state.bU;

        this.state.bU = this.state.aC ^ this.state.bU;
        // H becomes aO ^ (k | (bw ^ H)), where bw here is aI ^ (bb & ~A), not the earlier bw.
        this.state.H = this.state.bw ^ this.state.H;
        this.state.H = this.state.H | this.state.k;
        this.state.H = this.state.aO ^ this.state.H;
        this.state.aO = this.state.bb & ~this.state.ce;
        this.state.aO = this.state.I ^ this.state.aO;
        this.state.aO = this.state.aO & ~this.state.c;
        this.state.bV = this.state.aO ^ this.state.bV;
        // bk = ce ^ (bb & bk), with bk = A | I; it flows through bX into ci.
        this.state.bk = this.state.bb & this.state.bk;
        this.state.bk = this.state.ce ^ this.state.bk;
        this.state.bX = this.state.bk ^ this.state.bX;
        this.state.ci = this.state.bX ^ this.state.ci;
        // ag is reassigned here for the first time in this method, so every earlier read of ag saw
        // its entry value; the new ag updates J.
        this.state.ag = this.state.aK & ~this.state.ag;
        this.state.ag = this.state.bz ^ this.state.ag;
        this.state.J = this.state.ag ^ this.state.J;
        // J is the main input from here: cf, an, ax, aT and others are combined with it, R acts as
        // a mask, and cf and cb together update g.
        this.state.cf = this.state.J | this.state.cf;
        this.state.cf = this.state.bD ^ this.state.cf;
        this.state.cf = this.state.cf & this.state.R;
        this.state.an = this.state.an & ~this.state.J;
        this.state.an = this.state.be ^ this.state.an;
        this.state.ax = this.state.J | this.state.ax;
        this.state.ax = this.state.aT ^ this.state.ax;
        // aT = t & ~J, so be = t & ~aT equals t & J. Example: t=1100 and J=1010 give aT=0100 and
        // be=1000.
        this.state.aT = this.state.t & ~this.state.J;
        this.state.be = this.state.t & ~this.state.aT;
        // bD, ag and be all start from t & J: bD = d | be, ag = B | be, and be itself becomes af &
        // (B | be).
        this.state.bD = this.state.d | this.state.be;
        this.state.ag = this.state.B | this.state.be;
        this.state.be = this.state.B | this.state.be;
        this.state.be = this.state.af & this.state.be;
        // aT ^ (aT & ~B) equals aT & B, so bz becomes af & aT & B.
        this.state.bz = this.state.aT & ~this.state.B;
        this.state.bz = this.state.aT ^ this.state.bz;
        this.state.bz = this.state.af & this.state.bz;
        this.state.cb = this.state.cb & ~this.state.J;
        this.state.cb = this.state.bW ^ this.state.cb;
        this.state.cf = this.state.cb ^ this.state.cf;
        // g takes cf; then bs ^ (g | bs) equals g & ~bs, and cb and cf both receive that value
        // masked by ai.
        this.state.g = this.state.cf ^ this.state.g;
        this.state.cf = this.state.g | this.state.bs;
        this.state.cf = this.state.bs ^ this.state.cf;
        this.state.cb = this.state.cf & this.state.ai;
        this.state.cf = this.state.cf & this.state.ai;

        // bW becomes aa & ~(ai & ~g); aK = g | bs gives bX = aK & ~ai before aK is ORed with ai.
        this.state.bW = this.state.ai & ~this.state.g;

        this.state.bW = this.state.aa & ~this.state.bW;
        this.state.aK = this.state.g | this.state.bs;
        this.state.bX = this.state.aK & ~this.state.ai;
        this.state.aK = this.state.ai | this.state.aK;
        // ce is built from J, B, t, af, d and bz and then cleared where l is 1.
        this.state.bk = this.state.J ^ this.state.B;
        this.state.bk = this.state.af & this.state.bk;
        this.state.ce = this.state.J & ~this.state.B;
        this.state.ce = this.state.t ^ this.state.ce;
        this.state.ce = this.state.af & ~this.state.ce;
        this.state.ce = this.state.t ^ this.state.ce;
        this.state.ce = this.state.d | this.state.ce;
        this.state.ce = this.state.bz ^ this.state.ce;

        this.state.ce = this.state.ce & ~this.state.l;
        // bA, which since its br | cb restart has absorbed the first bG term, is ORed with J,
        // flipped by ah, masked as R & ~bA and flipped by an before updating bF.
        this.state.bA = this.state.J | this.state.bA;
        this.state.bA = this.state.ah ^ this.state.bA;
        this.state.bA = this.state.R & ~this.state.bA;
        this.state.bA = this.state.an ^ this.state.bA;
        this.state.bF = this.state.bA ^ this.state.bF;
        // bF clears bits of bV, aX and bv and sets bits of bi and H; N, T and bE are updated from
        // these results, and H is finally flipped by R.
        this.state.bV = this.state.bV & ~this.state.bF;
        this.state.bV = this.state.n ^ this.state.bV;
        this.state.N = this.state.bV ^ this.state.N;
        this.state.aX = this.state.aX & ~this.state.bF;
        this.state.aX = this.state.ci ^ this.state.aX;
        this.state.T = this.state.aX ^ this.state.T;
        // aX restarts as c & ~bF only after T has absorbed its previous value.
        this.state.aX = this.state.c & ~this.state.bF;
        this.state.bi = this.state.bF | this.state.bi;
        this.state.bi = this.state.cg ^ this.state.bi;
        this.state.bE = this.state.bi ^ this.state.bE;
        this.state.H = this.state.bF | this.state.H;
        this.state.H = this.state.bU ^ this.state.H;
        this.state.H = this.state.H ^ this.state.R;
        this.state.bv = this.state.bv & ~this.state.bF;
        // ay = R & (bd ^ (J | ay)), with bd still Z ^ (br | (Z & f)); bd is replaced by J ^ t
        // right after.
        this.state.ay = this.state.J | this.state.ay;
        this.state.ay = this.state.bd ^ this.state.ay;
        this.state.ay = this.state.ay & this.state.R;
        // cd absorbs J ^ t; bU = cd ^ af is taken before cd is ORed with af.
        this.state.bd = this.state.J ^ this.state.t;
        this.state.cd = this.state.bd ^ this.state.cd;
        this.state.bU = this.state.cd ^ this.state.af;
        this.state.cd = this.state.af | this.state.cd;
        // bi = J & ~t feeds cg, aP, ci, bV and ag; be ends as n ^ ((aP ^ be) & ~d).
        this.state.bi = this.state.J & ~this.state.t;
        this.state.cg = this.state.bi ^ this.state.B;
        this.state.cg = this.state.cg ^ this.state.af;
        this.state.aP = this.state.bi ^ this.state.aP;
        this.state.be = this.state.aP ^ this.state.be;
        this.state.be = this.state.be & ~this.state.d;
        this.state.ci = this.state.bi & ~this.state.B;
        this.state.bV = this.state.bi & ~this.state.B;
        this.state.bV = this.state.aT ^ this.state.bV;
        this.state.ag = this.state.bi ^ this.state.ag;
        this.state.n = this.state.af & ~this.state.ag;
        this.state.n = this.state.bV ^ this.state.n;
        this.state.be = this.state.n ^ this.state.be;
        // ag is narrowed to af & ag only after n has used af & ~ag.
        this.state.ag = this.state.af & this.state.ag;
        // n = aT ^ (J & ~B) is folded into bk, which is cleared where d is 1; n then restarts as
        // af & ~(J & ~B).
        this.state.n = this.state.J & ~this.state.B;
        this.state.n = this.state.aT ^ this.state.n;
        this.state.bk = this.state.n ^ this.state.bk;
        this.state.bk = this.state.bk & ~this.state.d;

        this.state.n = this.state.J & ~this.state.B;
        this.state.n = this.state.af & ~this.state.n;
        // The method ends with bA = (aT ^ (B | J)) | af, where aT is t & ~J; bA, n and ag keep
        // these last values in the state.
        this.state.bV = this.state.B | this.state.J;
        this.state.bV = this.state.aT ^ this.state.bV;
        this.state.bA = this.state.bV | this.state.af;
    }
}
