/*
 * Runs a long fixed sequence of bitwise AND, OR, XOR and NOT steps over the word fields of a
 * CipherState, so each bit position is computed independently of the others. The stored state
 * object is both input and output: every step reads fields left by earlier steps of the same call
 * or by whatever happened before the call, and writes one field back. A number of fields are
 * refreshed by XORing a freshly derived value into their old contents. Each such refresh starts a
 * stage whose products of the refreshed word with other words feed the next refresh. Many other
 * fields serve as scratch words that are overwritten several times, so the order of steps is part
 * of the computation and cannot be rearranged freely.
 */
package unnamed;

final class BitslicePermutation implements BlockTransform {
    private CipherState state;

    /**
     * The state is stored as given and never replaced, so any caller holding the same CipherState
     * observes every update made by transform.
     */
    private BitslicePermutation(final CipherState state) {
        this.state = state;
    }

    BitslicePermutation(final CipherState state, final byte b) {
        this(state);
    }

    // Bitsliced boolean network that updates the shared state words in place; the arrays are not read.
    @Override
    public final void transform(final byte[] in, final byte[] out) {
        // A null state fails here with a NullPointerException before any field is written. These
        // first three steps compute aF = bK ^ (ci & ~(aD ^ aF)), using aF as its own scratch word:
        // for one bit with aD=1, aF=0, ci=1, bK=1 they give 1, then 0, then 1.
        state.aF  = state.aD ^ state.aF;
        state.aF  = state.ci & ~state.aF;
        state.aF  = state.bK ^ state.aF;
        // F is folded into itself by XOR, so its incoming value matters. Running transform twice
        // does not restore the state, and the result depends on everything left in the state
        // beforehand.
        state.F   = state.aF ^ state.F;
        // The p | F value written to aF here is next read only where cw is XORed into it in the
        // x-driven stage further down, so any new write to aF in between would change that later
        // result.
        state.aF  = state.p | state.F;
        // bK and aD hold short-lived values here. bK = al | F feeds bX and cw, and aD = F & al
        // feeds s and bK, before both are reassigned a few steps later; moving those reads past
        // the reassignments would change bX, cw, s and bK.
        state.bK  = state.al | state.F;
        state.aD  = state.F & state.al;
        state.s   = state.N & state.aD;
        // bZ = al ^ F drives several masks on N. For a bit with al=1, F=0, N=1: bZ=1, so bX ends
        // as bK ^ 0, W = 1 ^ 1 = 0, ce = 0 and aR = 1 ^ 1 = 0.
        state.bZ  = state.al ^ state.F;
        state.bX  = state.N & ~state.bZ;
        state.bX  = state.bK ^ state.bX;
        state.W   = state.N & state.bZ;
        state.W   = state.bZ ^ state.W;
        state.ce  = state.N & ~state.bZ;
        state.aR  = state.bZ ^ state.N;
        // From here through the cF step, words such as ag, cw, cx, cy, cz, cA, cB, cC, cD, cE and
        // cF are built from N, F, al and a few incoming fields, then left waiting until ad is
        // refreshed, where they are mixed with ad and V. Keep them free of new writes in between,
        // or that later stage reads the wrong values.
        state.ag  = state.N & ~state.F;
        state.cw  = state.N & state.F;
        state.cw  = state.bK ^ state.cw;
        state.bK  = state.N & state.F;
        state.bK  = state.aD ^ state.bK;
        state.aD  = state.F & state.p;
        // cx = al & ~F and cz = cx | F: for al=1, F=0 this gives cx=1, cz=1 and cy = N & ~1 = 0;
        // for al=0, F=1 it gives cx=0, cz=1 and cy = N.
        state.cx  = state.al & ~state.F;
        state.cy  = state.N & ~state.cx;
        state.cz  = state.cx | state.F;
        state.cA  = state.N & state.cz;
        state.cA  = state.cx ^ state.cA;
        // bR receives cz by XOR into whatever bR held on entry, so the incoming state, and not
        // only values computed in this call, shapes this result.
        state.bR  = state.cz ^ state.bR;
        state.cz  = state.N & state.cz;
        state.cz  = state.bZ ^ state.cz;
        // cz and cx are rewritten in place right after their first values were used for cA and bR;
        // each of these steps reads the previous version of its own word, so their order matters.
        state.cx  = state.N & ~state.cx;
        state.bZ  = state.N & state.F;
        state.bZ  = state.al ^ state.bZ;
        state.cB  = state.N & ~state.F;
        // cC = F & ~al marks bits where F is set and al is clear, and cD = F & ~cC then keeps F
        // only where al is also set. Example: F=1, al=0 gives cC=1, cD=0; F=1, al=1 gives cC=0,
        // cD=1.
        state.cC  = state.F & ~state.al;
        state.cD  = state.F & ~state.cC;
        state.cy  = state.cD ^ state.cy;
        // aH mixes cD into its incoming value here, is masked by the freshly refreshed V further
        // down, and then has cx XORed in once ad is known, in that order.
        state.aH  = state.cD ^ state.aH;
        state.cD  = state.N & ~state.cC;
        state.cD  = state.cC ^ state.cD;
        state.cB  = state.cC ^ state.cB;
        state.cE  = state.N & ~state.cC;
        state.cE  = state.F ^ state.cE;
        state.cF  = state.cC ^ state.N;
        // A second chain starts here from y, bP, bT, ak, O and co, and accumulates into bd, L, bq,
        // z, aZ and aL. The y and O read here are their entry values, since both are rewritten
        // only much later in this call.
        state.bP  = state.y ^ state.bP;
        state.cG  = state.bP & state.bT;
        state.cG  = state.ak ^ state.cG;
        state.cG  = state.O & ~state.cG;
        state.cG  = state.co ^ state.cG;
        state.bd  = state.cG ^ state.bd;
        state.L   = state.bd ^ state.L;
        state.bq  = state.bP ^ state.bq;
        state.bq  = state.O & ~state.bq;
        state.bq  = state.az ^ state.bq;
        // Clearing bq wherever G is set happens before G is refreshed in the x-driven stage, so
        // this uses G as it was on entry.
        state.bq  = state.bq & ~state.G;
        state.z   = state.bP ^ state.z;
        state.aZ  = state.z ^ state.aZ;
        state.bq  = state.aZ ^ state.bq;
        state.aL  = state.bq ^ state.aL;
        // a keeps only its bits where bz is clear, for example a=1, bz=1 gives 0. The mask uses
        // bz's entry value because bz is refreshed further down; this masked a later feeds cn, t
        // and at.
        state.a   = state.a & ~state.bz;
        state.cn  = state.a ^ state.cn;
        state.bf  = state.cn ^ state.bf;
        state.bf  = state.ax & ~state.bf;
        state.bf  = state.q ^ state.bf;
        // Q is refreshed here, and the steps that follow mostly take Q & x or Q & ~x, mix in
        // another field, then gate the result with A or OR it with bu. The A and bu seen here are
        // their entry values; both are refreshed later, and Q itself is refreshed again near the
        // end, so the two groups of Q-based terms see different Q values.
        state.Q   = state.bf ^ state.Q;
        state.bf  = state.bW ^ state.Q;
        state.aC  = state.Q & ~state.aC;
        state.bL  = state.Q & state.bL;
        state.bL  = state.bV ^ state.bL;
        state.bL  = state.A & ~state.bL;
        state.bV  = state.Q & ~state.I;
        state.bV  = state.n ^ state.bV;
        state.bV  = state.A & state.bV;
        state.n   = state.Q & state.Y;
        state.n   = state.ah ^ state.n;
        state.bO  = state.Q & state.bO;
        state.bO  = state.A & state.bO;
        state.bO  = state.aC ^ state.bO;
        // OR-ing with bu forces bO to 1 wherever bu is set, so for such a bit the following B ^ bO
        // gives the complement of B's bit before it is XORed into v.
        state.bO  = state.bu | state.bO;
        state.aA  = state.Q & state.aA;
        state.aA  = state.bI ^ state.aA;
        state.B   = state.Q & state.B;
        state.B   = state.A & ~state.B;
        state.cj  = state.Q & ~state.cj;
        state.cj  = state.bW ^ state.cj;
        state.cj  = state.A & ~state.cj;
        state.cj  = state.aA ^ state.cj;
        state.cj  = state.bu | state.cj;
        state.aa  = state.Q & ~state.aa;
        state.aa  = state.bH ^ state.aa;
        state.bL  = state.aa ^ state.bL;
        state.cj  = state.bL ^ state.cj;
        // h is refreshed, and aD now combines it with the F & p value stored earlier. The next
        // steps derive the mixes of h and L at once: with h=1, L=0 they give cj=1, bL=1, aa=1,
        // bH=0, aA=0. These wait until aj is known, where they are paired with aj and D.
        state.h   = state.cj ^ state.h;
        state.aD  = state.h & ~state.aD;
        state.cj  = state.h & ~state.L;
        state.bL  = state.L | state.h;
        state.aa  = state.bL & ~state.L;
        state.bH  = state.h & state.L;
        state.aA  = state.L & ~state.h;
        state.aB  = state.Q & state.aB;
        state.aB  = state.bc ^ state.aB;
        state.bV  = state.aB ^ state.bV;
        state.bV  = state.bu | state.bV;
        state.bg  = state.Q & ~state.bg;
        state.bg  = state.bm ^ state.bg;
        state.bg  = state.A & state.bg;
        state.bg  = state.n ^ state.bg;
        state.bV  = state.bg ^ state.bV;
        // V is refreshed; aH is masked with it at once, and the V-gated terms in the ad stage
        // further down also read this new V.
        state.V   = state.bV ^ state.V;
        state.aH  = state.V & ~state.aH;
        state.ck  = state.Q & state.ck;
        state.ck  = state.J ^ state.ck;
        state.ck  = state.A & state.ck;
        state.ck  = state.bf ^ state.ck;
        state.bM  = state.Q & ~state.bM;
        state.bM  = state.bo ^ state.bM;
        state.av  = state.Q & ~state.av;
        state.av  = state.ar ^ state.av;
        state.av  = state.A & ~state.av;
        state.av  = state.bM ^ state.av;
        state.av  = state.av & ~state.bu;
        state.av  = state.ck ^ state.av;
        // cf is refreshed, and av is immediately reused as cf | bE, dropping its previous value.
        // bE is read but never written in this method, so it acts as a fixed input for the whole
        // call.
        state.cf  = state.av ^ state.cf;
        state.av  = state.cf | state.bE;
        // d keeps only the bits where the new Q is clear, then takes bI; this d passes through B
        // and bO into v.
        state.d   = state.d & ~state.Q;
        state.d   = state.bI ^ state.d;
        state.B   = state.d ^ state.B;
        state.bO  = state.B ^ state.bO;
        state.v   = state.bO ^ state.v;
        state.t   = state.t & ~state.a;
        state.t   = state.bn & ~state.t;
        state.t   = state.bB ^ state.t;
        state.by  = state.t ^ state.by;
        // M is refreshed from the t and by chain. The long stretch that follows is built mostly
        // from M & x, M & ~x and M | x terms combined with ac, ay, bC, ae and U as masks, all of
        // which still hold their entry values here.
        state.M   = state.by ^ state.M;
        state.by  = state.M & ~state.ao;
        state.by  = state.R ^ state.by;
        state.t   = state.by & ~state.ac;
        state.by  = state.ac | state.by;
        state.bB  = state.cb ^ state.M;
        state.bO  = state.bB & ~state.ac;
        state.bh  = state.bB ^ state.bh;
        state.B   = state.bv ^ state.M;
        state.B   = state.B & ~state.ac;
        state.d   = state.M & state.ci;
        state.d   = state.R ^ state.d;
        // aK | M keeps aK's entry bits wherever M is clear, so aK's incoming value reaches bU
        // through this step; aK is then reused as scratch for M & ci further down.
        state.aK  = state.aK | state.M;
        state.aK  = state.r ^ state.aK;
        state.bN  = state.M | state.bN;
        state.bN  = state.ba ^ state.bN;
        state.bN  = state.bC | state.bN;
        state.ba  = state.af ^ state.M;
        state.aW  = state.ba ^ state.aW;
        state.ba  = state.M & ~state.ci;
        state.ba  = state.cb ^ state.ba;
        state.aM  = state.aM | state.M;
        state.aM  = state.aS ^ state.aM;
        state.r   = state.aq | state.M;
        state.r   = state.bC | state.r;
        state.bI  = state.M & state.R;
        // ck = bI & ~ac, with bI = M & R just computed: for M=1, R=1, ac=0 this gives ck=1. ck is
        // carried a long way, gaining an, ay and ba terms, before feeding af and then bz.
        state.ck  = state.bI & ~state.ac;
        state.bM  = state.M & state.E;
        state.bM  = state.E ^ state.bM;
        state.bO  = state.bM ^ state.bO;
        state.bM  = state.M & ~state.aN;
        state.bM  = state.R ^ state.bM;
        state.t   = state.bM ^ state.t;
        state.t   = state.ay | state.t;
        state.bQ  = state.M & state.bQ;
        state.bQ  = state.bw ^ state.bQ;
        state.bM  = state.bD & ~state.M;
        state.bM  = state.aO ^ state.bM;
        state.bM  = state.bM & ~state.bC;
        state.bM  = state.bj ^ state.bM;
        state.bM  = state.ae & ~state.bM;
        state.bM  = state.aW ^ state.bM;
        // bi accumulates bM here and is later used as a gate in the bn-driven stage, as in bi &
        // ~av, so this refresh has to come before that stage.
        state.bi  = state.bM ^ state.bi;
        state.bM  = state.M & state.E;
        state.bM  = state.bM & ~state.ac;
        state.aW  = state.M & ~state.E;
        state.aW  = state.R ^ state.aW;
        state.aW  = state.aW & ~state.ac;
        state.aW  = state.ba ^ state.aW;
        state.aW  = state.aW & ~state.ay;
        state.aW  = state.d ^ state.aW;
        // OR-ing with U sets aW to 1 wherever U is set, so at those bits the value later XORed
        // into j is the complement of t.
        state.aW  = state.U | state.aW;
        state.d   = state.M & state.bw;
        state.r   = state.d ^ state.r;
        state.r   = state.ae & state.r;
        state.d   = state.M & ~state.ci;
        state.d   = state.bJ ^ state.d;
        state.ba  = state.ac | state.d;
        state.bM  = state.d ^ state.bM;
        // bU | M keeps bU's entry bits only where M is clear; the result is masked by bC, mixed
        // with aK and finally reaches bD and ad.
        state.bU  = state.bU | state.M;
        state.bU  = state.aJ ^ state.bU;
        state.bU  = state.bU & ~state.bC;
        state.bU  = state.aK ^ state.bU;
        state.aK  = state.M & state.ci;
        state.aK  = state.bJ ^ state.aK;
        state.B   = state.aK ^ state.B;
        state.B   = state.ay | state.B;
        state.B   = state.bO ^ state.B;
        state.B   = state.B | state.U;
        state.bO  = state.M & state.cb;
        state.bO  = state.bJ ^ state.bO;
        state.an  = state.M & state.an;
        state.an  = state.as ^ state.an;
        state.bN  = state.an ^ state.bN;
        state.an  = state.M & ~state.bJ;
        state.an  = state.cb ^ state.an;
        state.bS  = state.an ^ state.bS;
        state.ck  = state.an ^ state.ck;
        state.ck  = state.ck & ~state.ay;
        state.af  = state.af | state.M;
        state.af  = state.as ^ state.af;
        state.af  = state.bC | state.af;
        state.af  = state.aM ^ state.af;
        state.af  = state.ae & state.af;
        state.af  = state.bN ^ state.af;
        state.Z   = state.af ^ state.Z;
        state.af  = state.M & state.E;
        state.af  = state.aN ^ state.af;
        // aN is overwritten from ac and af, where af was just built as aN ^ (M & E); that read of
        // aN must come before this step, or af would use the new aN.
        state.aN  = state.ac & ~state.af;
        state.aN  = state.an ^ state.aN;
        state.aN  = state.aN & ~state.ay;
        state.aN  = state.bM ^ state.aN;
        state.aN  = state.U | state.aN;
        state.af  = state.ac | state.af;
        state.af  = state.bI ^ state.af;
        state.af  = state.ay | state.af;
        state.af  = state.bS ^ state.af;
        state.af  = state.af & ~state.U;
        state.bS  = state.M & ~state.ao;
        state.bS  = state.ac | state.bS;
        state.bS  = state.bO ^ state.bS;
        state.t   = state.bS ^ state.t;
        state.aW  = state.t ^ state.aW;
        // j is refreshed and split against bE and al: with j=1, bE=0, al=0 the steps give aW=1,
        // t=1 before bM is mixed in, bS=0, bO=0, bI=0 and bM=1.
        state.j   = state.aW ^ state.j;
        state.aW  = state.j ^ state.bE;
        state.t   = state.aW & ~state.al;
        state.bS  = state.bE & ~state.j;
        state.bO  = state.bS & state.al;
        state.bI  = state.bE & ~state.j;
        state.bM  = state.bE & state.j;
        state.bM  = state.j ^ state.bM;
        state.t   = state.bM ^ state.t;
        state.t   = state.aL & ~state.t;
        state.bD  = state.M & ~state.bD;
        state.bD  = state.bw ^ state.bD;
        state.bD  = state.bC | state.bD;
        state.bD  = state.bQ ^ state.bD;
        state.bD  = state.ae & ~state.bD;
        state.bD  = state.bU ^ state.bD;
        // ad is refreshed, and the N, F and al temporaries prepared at the top are now combined
        // with ad, gated with V and often with aL, producing the values folded into aI, k and bu
        // and the final cF.
        state.ad  = state.bD ^ state.ad;
        state.bK  = state.bK & state.ad;
        state.bK  = state.bX ^ state.bK;
        state.bK  = state.V & ~state.bK;
        state.cx  = state.ad | state.cx;
        state.cx  = state.bX ^ state.cx;
        state.aH  = state.cx ^ state.aH;
        state.ag  = state.ag & ~state.ad;
        state.ag  = state.bR ^ state.ag;
        state.ag  = state.V & state.ag;
        state.cx  = state.cy & state.ad;
        state.cx  = state.ce ^ state.cx;
        state.bK  = state.cx ^ state.bK;
        state.bK  = state.aL & ~state.bK;
        state.bK  = state.aH ^ state.bK;
        state.aI  = state.bK ^ state.aI;
        state.bK  = state.ad & state.bR;
        state.bK  = state.al ^ state.bK;
        // cF turns from cC ^ N into ad & ~cF; with cC=1, N=0 (so cF=1) this gives 0 for any ad,
        // and cF then equals i before the V gate.
        state.cF  = state.ad & ~state.cF;
        state.cF  = state.i ^ state.cF;
        state.cF  = state.V & ~state.cF;
        state.cC  = state.cC & state.ad;
        state.cC  = state.cA ^ state.cC;
        state.cC  = state.V & ~state.cC;
        state.cC  = state.bK ^ state.cC;
        state.bK  = state.cB & state.ad;
        state.bK  = state.cD ^ state.bK;
        state.bK  = state.V & state.bK;
        state.cD  = state.ad | state.al;
        state.cD  = state.aR ^ state.cD;
        state.cA  = state.ad & ~state.aR;
        state.cA  = state.bZ ^ state.cA;
        state.cA  = state.V & state.cA;
        state.cA  = state.cD ^ state.cA;
        state.cE  = state.cE & ~state.ad;
        state.cE  = state.bR ^ state.cE;
        state.cy  = state.ad & ~state.cy;
        state.cy  = state.al ^ state.cy;
        state.cF  = state.cy ^ state.cF;
        state.cF  = state.aL & ~state.cF;
        state.cF  = state.cA ^ state.cF;
        // XORing in ae completes cF; cF is not written again in this method and later combines
        // with w and o.
        state.cF  = state.cF ^ state.ae;
        state.cw  = state.ad & ~state.cw;
        state.cw  = state.aR ^ state.cw;
        state.ag  = state.cw ^ state.ag;
        state.s   = state.s & state.ad;
        state.s   = state.W ^ state.s;
        state.bK  = state.s ^ state.bK;
        state.bK  = state.aL & ~state.bK;
        state.bK  = state.cC ^ state.bK;
        state.k   = state.bK ^ state.k;
        state.cB  = state.cB & state.ad;
        state.cB  = state.cz ^ state.cB;
        state.cB  = state.V & ~state.cB;
        state.cB  = state.cE ^ state.cB;
        state.cB  = state.aL & state.cB;
        state.cB  = state.ag ^ state.cB;
        // bu is refreshed after the Q-based terms above used its entry value as an OR mask; the
        // A-driven terms at the end of the method read this new bu instead.
        state.bu  = state.cB ^ state.bu;
        state.aS  = state.M & ~state.aS;
        state.aS  = state.aq ^ state.aS;
        state.aS  = state.aS & ~state.bC;
        state.aq  = state.M & ~state.E;
        state.aq  = state.bJ ^ state.aq;
        state.aq  = state.aq & state.ac;
        state.aq  = state.bB ^ state.aq;
        state.bB  = state.M & ~state.ci;
        state.bB  = state.bv ^ state.bB;
        state.ba  = state.bB ^ state.ba;
        state.ck  = state.ba ^ state.ck;
        state.af  = state.ck ^ state.af;
        // bz is refreshed; the mask on a near the top used its entry value, while the bn-driven
        // terms below, such as bz & cc and bz & aw, read this new value.
        state.bz  = state.af ^ state.bz;
        state.bv  = state.M & state.bv;
        state.bv  = state.E ^ state.bv;
        state.bv  = state.ac | state.bv;
        state.bv  = state.d ^ state.bv;
        state.bv  = state.bv & ~state.ay;
        state.bv  = state.aq ^ state.bv;
        state.aN  = state.bv ^ state.aN;
        state.br  = state.aN ^ state.br;
        state.aN  = state.br | state.H;
        state.bv  = state.bY & ~state.br;
        state.ao  = state.M & ~state.ao;
        state.ao  = state.bx ^ state.ao;
        state.by  = state.ao ^ state.by;
        state.by  = state.ay | state.by;
        state.by  = state.bh ^ state.by;
        state.B   = state.by ^ state.B;
        // aj is refreshed and paired with the h and L mixes prepared earlier. For aj=1, h=1, L=0
        // (so bL=1): B=0, by = 0 ^ 1 = 1, ao = 1 ^ 1 = 0, and ck = 1 ^ 1 = 0.
        state.aj  = state.B ^ state.aj;
        state.B   = state.aj & ~state.h;
        state.by  = state.aj & state.h;
        state.by  = state.L ^ state.by;
        state.bh  = state.aj & state.bH;
        state.ao  = state.aj & state.h;
        state.ao  = state.bL ^ state.ao;
        state.bx  = state.F & ~state.aj;
        state.aq  = state.aj & ~state.p;
        state.d   = state.aj & state.aA;
        state.d   = state.bH ^ state.d;
        state.af  = state.aj & ~state.h;
        state.af  = state.bH ^ state.af;
        state.ck  = state.aj & ~state.L;
        state.ck  = state.bL ^ state.ck;
        state.ba  = state.aa ^ state.aj;
        // bB = aj | F followed by bJ = bB & ~F keeps aj only where F is clear, for example aj=1,
        // F=0 gives bB=1, bJ=1; cE = aj & F and cz = F & ~cE split F the same way. These words
        // feed the x-driven stage.
        state.bB  = state.aj | state.F;
        state.bJ  = state.bB & ~state.F;
        state.cB  = state.p | state.bB;
        state.ag  = state.bB & ~state.p;
        state.cE  = state.aj & state.F;
        state.cz  = state.F & ~state.cE;
        state.bK  = state.cz & ~state.p;
        state.cC  = state.p | state.cz;
        state.s   = state.bL ^ state.aj;
        state.W   = state.aj & state.h;
        state.cw  = state.aj ^ state.F;
        state.aR  = state.aj & ~state.bH;
        state.aR  = state.h ^ state.aR;
        state.aa  = state.aj & ~state.aa;
        state.aa  = state.L ^ state.aa;
        state.cA  = state.aj & state.aA;
        state.cA  = state.h ^ state.cA;
        state.cy  = state.aj & ~state.F;
        state.cy  = state.cy & ~state.p;
        state.bR  = state.aj & state.cj;
        state.bR  = state.bH ^ state.bR;
        state.cD  = state.aj & state.h;
        state.cD  = state.bH ^ state.cD;
        // bH is reused as scratch only after its h & L value has been read by the aj-based steps
        // above; moving this assignment earlier would change bh, d, af, aR, bR and cD.
        state.bH  = state.M & ~state.E;
        state.bH  = state.bj ^ state.bH;
        state.aS  = state.bH ^ state.aS;
        state.r   = state.aS ^ state.r;
        // D is refreshed, and the following steps combine D with the h, L and aj mixes, clear bits
        // with ~ab and gate with T, accumulating into c, cd and e, and finally w.
        state.D   = state.r ^ state.D;
        state.r   = state.D & ~state.h;
        state.r   = state.by ^ state.r;
        state.cA  = state.cA & ~state.D;
        state.cA  = state.s ^ state.cA;
        state.s   = state.bh & ~state.D;
        state.s   = state.L ^ state.s;
        state.s   = state.s & ~state.ab;
        state.bR  = state.bR & ~state.D;
        state.bR  = state.W ^ state.bR;
        state.bL  = state.bL | state.D;
        state.bL  = state.ao ^ state.bL;
        state.bL  = state.bL & ~state.ab;
        state.ao  = state.cD & ~state.D;
        state.ao  = state.aA ^ state.ao;
        state.ao  = state.ao & ~state.ab;
        state.aA  = state.cj & ~state.D;
        state.aA  = state.cD ^ state.aA;
        state.aA  = state.aA & ~state.ab;
        state.aA  = state.bR ^ state.aA;
        state.aA  = state.T & ~state.aA;
        state.bR  = state.D & ~state.h;
        state.bR  = state.cj ^ state.bR;
        state.cj  = state.d & ~state.D;
        state.cj  = state.aa ^ state.cj;
        state.ao  = state.cj ^ state.ao;
        state.ao  = state.T & ~state.ao;
        state.cj  = state.v & ~state.D;
        state.aa  = state.D | state.ba;
        state.aa  = state.aa & ~state.ab;
        state.ck  = state.ck | state.D;
        state.ck  = state.af ^ state.ck;
        state.ck  = state.ab | state.ck;
        state.ck  = state.r ^ state.ck;
        state.aA  = state.ck ^ state.aA;
        state.c   = state.aA ^ state.c;
        state.aA  = state.D & state.B;
        state.aA  = state.aA & ~state.ab;
        state.aA  = state.bR ^ state.aA;
        state.aA  = state.T & ~state.aA;
        state.bR  = state.aR & ~state.D;
        state.bR  = state.by ^ state.bR;
        state.aa  = state.bR ^ state.aa;
        state.ao  = state.aa ^ state.ao;
        state.cd  = state.ao ^ state.cd;
        state.bh  = state.D & ~state.bh;
        state.bh  = state.aR ^ state.bh;
        state.s   = state.bh ^ state.s;
        state.ba  = state.D & ~state.ba;
        state.ba  = state.by ^ state.ba;
        state.bL  = state.ba ^ state.bL;
        state.bL  = state.T & ~state.bL;
        state.bL  = state.s ^ state.bL;
        state.e   = state.bL ^ state.e;
        state.B   = state.D & state.B;
        state.B   = state.d ^ state.B;
        state.B   = state.ab | state.B;
        state.B   = state.cA ^ state.B;
        state.aA  = state.B ^ state.aA;
        // w is refreshed and split against cF. With cF=1, w=0 the steps give aA=1, B=1, cA=1, d=1,
        // bL=0, s=0, ba=0; with cF=0, w=1 they give aA=1, B=1, cA=0, d=1, bL=1, s=0, ba=0. These
        // products wait for o.
        state.w   = state.aA ^ state.w;
        state.aA  = state.cF | state.w;
        state.B   = state.cF ^ state.w;
        state.cA  = state.cF & ~state.w;
        state.d   = state.cA | state.w;
        state.bL  = state.w & ~state.cF;
        state.s   = state.w & ~state.bL;
        state.ba  = state.w & state.cF;
        // at uses a as masked near the top, since a is not reassigned until the S-driven steps
        // below; the chain through bk and aY ends in S.
        state.at  = state.a ^ state.at;
        state.bk  = state.at ^ state.bk;
        state.bk  = state.bn & ~state.bk;
        state.bk  = state.aQ ^ state.bk;
        state.aY  = state.bk ^ state.aY;
        // S is refreshed, and the steps that follow build products of S, bC and bs, gate them with
        // ae and OR them with K or be, accumulating into cg, ca, au, ch and eventually x; K and ae
        // still hold their entry values here.
        state.S   = state.aY ^ state.S;
        state.aY  = state.S & ~state.bC;
        state.bk  = state.aY & ~state.bs;
        state.aY  = state.aY & ~state.bs;
        state.aQ  = state.bC | state.S;
        state.at  = state.bs | state.aQ;
        state.at  = state.aQ ^ state.at;
        state.aE  = state.at ^ state.aE;
        // For K=1 with aV=0 after its ae gate, aE stays 1 through the XOR below and is then
        // cleared only where be is set.
        state.aE  = state.K | state.aE;
        state.at  = state.aQ & ~state.bC;
        state.at  = state.bs | state.at;
        state.aY  = state.aQ ^ state.aY;
        state.aY  = state.ae & ~state.aY;
        state.aY  = state.bC ^ state.aY;
        state.cg  = state.aY ^ state.cg;
        state.cg  = state.be | state.cg;
        state.aY  = state.bC & ~state.S;
        state.aV  = state.aY ^ state.aV;
        state.aV  = state.ae & state.aV;
        state.aE  = state.aV ^ state.aE;
        state.aE  = state.aE & ~state.be;
        state.aV  = state.aY & ~state.bs;
        state.aV  = state.aV & ~state.ae;
        state.aV  = state.K | state.aV;
        state.aY  = state.aY & ~state.bs;
        state.aY  = state.aQ ^ state.aY;
        state.aX  = state.aY ^ state.aX;
        state.aX  = state.K | state.aX;
        // aY is rewritten as S ^ bC after its earlier forms fed bk, aV, cg and aX; a then becomes
        // aQ ^ (bs | aY), replacing the masked a that at read above.
        state.aY  = state.S ^ state.bC;
        state.a   = state.bs | state.aY;
        state.a   = state.aQ ^ state.a;
        state.by  = state.ae & ~state.a;
        state.bk  = state.aY ^ state.bk;
        state.bk  = state.ae | state.bk;
        state.bh  = state.S & state.bC;
        state.au  = state.bh ^ state.au;
        state.au  = state.K | state.au;
        state.aR  = state.bh & ~state.bs;
        state.aR  = state.aQ ^ state.aR;
        state.aR  = state.K | state.aR;
        state.ao  = state.bs | state.bh;
        state.ao  = state.bh ^ state.ao;
        state.ch  = state.ao ^ state.ch;
        state.ch  = state.K | state.ch;
        state.ao  = state.bh & state.ae;
        state.aa  = state.bs | state.bh;
        state.aa  = state.aY ^ state.aa;
        state.ao  = state.aa ^ state.ao;
        state.aV  = state.ao ^ state.aV;
        state.ao  = state.bC & ~state.bh;
        state.aa  = state.bs | state.ao;
        state.aa  = state.ae & ~state.aa;
        state.bR  = state.bs | state.ao;
        state.bR  = state.aQ ^ state.bR;
        state.aa  = state.bR ^ state.aa;
        state.aR  = state.aa ^ state.aR;
        state.aR  = state.aR & ~state.be;
        state.at  = state.ao ^ state.at;
        state.ca  = state.at ^ state.ca;
        state.au  = state.ca ^ state.au;
        state.cg  = state.au ^ state.cg;
        // x is refreshed. The following steps pair x with aj, bB, cE, cw and bJ from the aj stage,
        // gate with h and N, and accumulate into aF, aD, bK, cB and finally G, then through cw
        // into Y and ac.
        state.x   = state.cg ^ state.x;
        state.cg  = state.bJ ^ state.x;
        state.au  = state.p | state.cg;
        state.ca  = state.cg & state.p;
        state.ca  = state.cg ^ state.ca;
        state.ca  = state.h & ~state.ca;
        state.cg  = state.x & ~state.cE;
        state.cg  = state.bB ^ state.cg;
        state.aq  = state.cg ^ state.aq;
        state.aq  = state.h & ~state.aq;
        state.ao  = state.x & state.cw;
        state.ao  = state.bB ^ state.ao;
        state.ao  = state.p | state.ao;
        state.aa  = state.x & ~state.bB;
        state.aa  = state.bx ^ state.aa;
        state.au  = state.aa ^ state.au;
        state.au  = state.h & ~state.au;
        state.aa  = state.x & state.aj;
        state.ao  = state.aa ^ state.ao;
        state.au  = state.ao ^ state.au;
        state.au  = state.N & state.au;
        state.ao  = state.x & ~state.cE;
        state.ao  = state.bx ^ state.ao;
        state.cy  = state.ao ^ state.cy;
        state.aq  = state.cy ^ state.aq;
        state.aq  = state.N & state.aq;
        state.cy  = state.x & state.aj;
        state.cy  = state.F ^ state.cy;
        state.bK  = state.cy ^ state.bK;
        state.bK  = state.h & state.bK;
        state.cy  = state.x & ~state.bB;
        state.cy  = state.bJ ^ state.cy;
        state.bK  = state.cy ^ state.bK;
        state.bK  = state.N & ~state.bK;
        state.cw  = state.x & ~state.cw;
        state.cw  = state.cE ^ state.cw;
        state.ag  = state.cw ^ state.ag;
        state.cw  = state.x & state.bB;
        state.cw  = state.cz ^ state.cw;
        state.cC  = state.cw ^ state.cC;
        state.cC  = state.h & state.cC;
        // Here the p | F value stored in aF near the top is finally read, by XORing cw into it; aF
        // and aD are overwritten again once G is known.
        state.aF  = state.cw ^ state.aF;
        state.aD  = state.aF ^ state.aD;
        state.bK  = state.aD ^ state.bK;
        state.bK  = state.bK ^ state.bs;
        state.aD  = state.x & state.aj;
        state.aD  = state.aj ^ state.aD;
        state.aD  = state.aD & state.p;
        state.aD  = state.h & ~state.aD;
        state.aD  = state.ag ^ state.aD;
        state.ag  = state.x & ~state.bB;
        state.ag  = state.bB ^ state.ag;
        state.cB  = state.ag ^ state.cB;
        state.cB  = state.h & state.cB;
        state.cB  = state.N & ~state.cB;
        state.cB  = state.aD ^ state.cB;
        // G is refreshed, and cB, aD and ag each receive the same G & ~cd value, which each then
        // develops separately. bB = (cd | G) ^ G and aF = cd | G: for G=0, cd=1 both are 1, while
        // for G=1 bB is 0 whatever cd is.
        state.G   = state.cB ^ state.G;
        state.cB  = state.G & ~state.cd;
        state.aD  = state.G & ~state.cd;
        state.ag  = state.G & ~state.cd;
        state.bB  = state.cd | state.G;
        state.bB  = state.G ^ state.bB;
        state.aF  = state.cd | state.G;
        state.cw  = state.x & ~state.aj;
        state.cw  = state.bJ ^ state.cw;
        state.bJ  = state.cw ^ state.p;
        state.cC  = state.bJ ^ state.cC;
        state.aq  = state.cC ^ state.aq;
        // Y is refreshed and split against e: with Y=1, e=0 the steps give aq=1, cC=0, bJ=1, cz=0,
        // cE=0, cy=1, ao=1. These are read with the second new Q and, at the end, with A.
        state.Y   = state.aq ^ state.Y;
        state.aq  = state.e | state.Y;
        state.cC  = state.Y & state.e;
        state.bJ  = state.Y ^ state.e;
        state.cz  = state.e & ~state.Y;
        state.cE  = state.e & ~state.cz;
        state.cy  = state.Y & ~state.e;
        state.ao  = state.e | state.cy;
        state.cw  = state.p | state.cw;
        state.cw  = state.cg ^ state.cw;
        state.ca  = state.cw ^ state.ca;
        state.au  = state.ca ^ state.au;
        // ac is refreshed only after the M-driven stage above used its entry value as a mask.
        state.ac  = state.au ^ state.ac;
        state.at  = state.ae | state.at;
        state.at  = state.a ^ state.at;
        state.at  = state.at & ~state.K;
        state.bh  = state.ae | state.bh;
        state.ch  = state.bh ^ state.ch;
        state.ch  = state.be | state.ch;
        state.ch  = state.aV ^ state.ch;
        // bn is refreshed and becomes the main selector for the long stretch that follows, where
        // terms are mostly bn & x, bn & ~x or bn | x, masked with l, cf or P and gated by bi or
        // bz.
        state.bn  = state.ch ^ state.bn;
        state.ch  = state.bn & ~state.bE;
        state.aV  = state.ch & ~state.l;
        state.aV  = state.bn ^ state.aV;
        state.bh  = state.cf | state.aV;
        state.bh  = state.bn ^ state.bh;
        state.bh  = state.P | state.bh;
        state.ae  = state.ch & ~state.cf;
        state.a   = state.ch & ~state.cf;
        // cc = bn & ~cc reads cc's entry value, and b takes bz & cc before cc is reused as scratch
        // for bE & ~bn.
        state.cc  = state.bn & ~state.cc;
        state.cc  = state.b ^ state.cc;
        state.b   = state.bz & state.cc;
        state.au  = state.bn | state.ap;
        state.au  = state.au & ~state.bz;
        state.au  = state.cc ^ state.au;
        state.cc  = state.bE & ~state.bn;
        state.ca  = state.cc & ~state.l;
        state.cw  = state.ca & ~state.cf;
        state.ca  = state.cf | state.ca;
        state.bA  = state.bn | state.bA;
        state.bA  = state.am ^ state.bA;
        state.b   = state.bA ^ state.b;
        // bA is reset to bE | bn after its earlier form has reached b. For bE=0, bn=1, l=0 the
        // next steps give cg=1, bx=0 and aa=1.
        state.bA  = state.bE | state.bn;
        state.cg  = state.l | state.bA;
        state.bx  = state.cf | state.bA;
        state.bx  = state.bA ^ state.bx;
        state.aa  = state.bA & ~state.l;
        state.aa  = state.bE ^ state.aa;
        state.a   = state.aa ^ state.a;
        state.a   = state.P | state.a;
        state.aa  = state.bA & ~state.l;
        state.bR  = state.bA & ~state.l;
        state.aQ  = state.bA & ~state.bn;
        state.ck  = state.l | state.aQ;
        state.ck  = state.ch ^ state.ck;
        state.r   = state.bA & ~state.l;
        state.r   = state.cf | state.r;
        state.cm  = state.bn & state.cm;
        state.cm  = state.bz & ~state.cm;
        state.af  = state.bE & state.bn;
        state.cD  = state.af & ~state.l;
        state.cD  = state.bn ^ state.cD;
        state.W   = state.cf | state.cD;
        state.cD  = state.cD & state.cf;
        state.cD  = state.bn ^ state.cD;
        state.cD  = state.P | state.cD;
        state.aS  = state.bn & ~state.af;
        state.bH  = state.l | state.aS;
        state.bH  = state.bA ^ state.bH;
        state.ca  = state.bH ^ state.ca;
        state.bh  = state.ca ^ state.bh;
        state.bR  = state.aS ^ state.bR;
        state.av  = state.bR ^ state.av;
        state.av  = state.av & ~state.P;
        state.av  = state.bx ^ state.av;
        state.av  = state.bi & ~state.av;
        state.cw  = state.af ^ state.cw;
        state.bx  = state.af & ~state.l;
        state.bx  = state.cc ^ state.bx;
        state.cc  = state.l | state.bn;
        state.cc  = state.bA ^ state.cc;
        state.cc  = state.cf & ~state.cc;
        state.cc  = state.bn ^ state.cc;
        state.cc  = state.cc & ~state.P;
        state.g   = state.g & ~state.bn;
        state.aw  = state.bn & state.aw;
        state.aw  = state.aU ^ state.aw;
        state.aw  = state.bz & state.aw;
        state.aw  = state.cu ^ state.aw;
        state.aw  = state.cf | state.aw;
        state.aw  = state.b ^ state.aw;
        // Q is refreshed a second time from aw. Terms from here on, including those paired with A
        // at the end, read this new Q, and b and aw are seeded from it.
        state.Q   = state.aw ^ state.Q;
        state.aw  = state.Q & ~state.cE;
        state.aw  = state.Y ^ state.aw;
        state.aw  = state.bu | state.aw;
        state.b   = state.Q & ~state.cy;
        state.cu  = state.bE ^ state.bn;
        state.aU  = state.cu & ~state.l;
        state.aU  = state.af ^ state.aU;
        state.W   = state.aU ^ state.W;
        state.cD  = state.W ^ state.cD;
        state.cg  = state.cu ^ state.cg;
        state.r   = state.cg ^ state.r;
        state.a   = state.r ^ state.a;
        state.av  = state.a ^ state.av;
        // o is refreshed and combined with the cF and w products prepared after w's refresh. For
        // o=1, cF=1: av = 1 ^ 1 = 0 and W = (1 & ~1) ^ 1 = 1.
        state.o   = state.av ^ state.o;
        state.av  = state.o & state.cF;
        state.av  = state.cF ^ state.av;
        state.a   = state.aA ^ state.o;
        state.r   = state.o & state.cF;
        state.r   = state.w ^ state.r;
        state.cg  = state.o & state.bL;
        state.W   = state.o & ~state.cF;
        state.W   = state.cF ^ state.W;
        state.aU  = state.o & state.w;
        state.aU  = state.bL ^ state.aU;
        state.af  = state.o & state.cA;
        state.af  = state.d ^ state.af;
        state.d   = state.o & state.d;
        state.d   = state.ba ^ state.d;
        state.bA  = state.o & ~state.B;
        state.bA  = state.bL ^ state.bA;
        state.bR  = state.o & ~state.cF;
        state.bR  = state.w ^ state.bR;
        state.aS  = state.o & ~state.cF;
        state.aS  = state.cA ^ state.aS;
        state.ca  = state.o & state.B;
        state.ca  = state.B ^ state.ca;
        state.bH  = state.o & ~state.aA;
        state.bH  = state.ba ^ state.bH;
        state.ba  = state.o & state.cF;
        state.ba  = state.cA ^ state.ba;
        // cA is reused as scratch for cu & ~l after its cF and w form has fed d, af, aS and ba;
        // the new chain ends in bb.
        state.cA  = state.cu & ~state.l;
        state.cA  = state.ch ^ state.cA;
        state.ae  = state.cA ^ state.ae;
        state.ae  = state.ae & ~state.P;
        state.ae  = state.bi & ~state.ae;
        state.cA  = state.cf | state.cu;
        state.cA  = state.aV ^ state.cA;
        state.cA  = state.cA & ~state.P;
        state.cA  = state.cw ^ state.cA;
        state.cA  = state.bi & state.cA;
        state.cA  = state.bh ^ state.cA;
        state.bb  = state.cA ^ state.bb;
        state.aa  = state.cu ^ state.aa;
        state.aa  = state.cf | state.aa;
        state.aa  = state.ck ^ state.aa;
        state.cc  = state.aa ^ state.cc;
        state.ae  = state.cc ^ state.ae;
        // K is refreshed after the S-driven steps above used its entry value as an OR mask.
        state.K   = state.ae ^ state.K;
        state.cq  = state.cq & ~state.bn;
        state.aP  = state.bn & state.aP;
        state.aP  = state.bz & state.aP;
        state.bp  = state.bn & ~state.bp;
        state.bp  = state.cv ^ state.bp;
        state.bp  = state.bz & state.bp;
        state.bp  = state.g ^ state.bp;
        state.bp  = state.cf | state.bp;
        state.cr  = state.bn & state.cr;
        state.cr  = state.aT ^ state.cr;
        state.cr  = state.bz & state.cr;
        state.cr  = state.cq ^ state.cr;
        state.cr  = state.cf | state.cr;
        state.cr  = state.au ^ state.cr;
        // M is refreshed a second time, after the whole M-driven stage above used its first new
        // value.
        state.M   = state.cr ^ state.M;
        state.cr  = state.cf | state.bn;
        state.cr  = state.bx ^ state.cr;
        state.cr  = state.P | state.cr;
        state.cs  = state.bn & ~state.cs;
        state.cs  = state.ai ^ state.cs;
        state.ai  = state.l | state.bn;
        state.ai  = state.cf | state.ai;
        state.ai  = state.aQ ^ state.ai;
        state.cr  = state.ai ^ state.cr;
        state.cr  = state.bi & ~state.cr;
        state.cr  = state.cD ^ state.cr;
        // ay is refreshed and split against G and cd: with ay=1, G=0, cd=0 the steps give cD=1,
        // cr=0, ai=1, aQ=1, bx=1, au=1, cq=0, g=0 and cv=1 before the y-driven updates.
        state.ay  = state.cr ^ state.ay;
        state.cr  = state.G | state.ay;
        state.cD  = state.cd | state.cr;
        state.cr  = state.cd | state.cr;
        state.cr  = state.ay ^ state.cr;
        state.ai  = state.ay ^ state.G;
        state.aQ  = state.cd | state.ai;
        state.bx  = state.ai & ~state.cd;
        state.au  = state.ai ^ state.cd;
        state.cq  = state.G & ~state.ay;
        state.aT  = state.G & ~state.cq;
        state.aT  = state.cd | state.aT;
        state.aT  = state.cq ^ state.aT;
        state.cB  = state.cq ^ state.cB;
        state.bx  = state.cq ^ state.bx;
        state.g   = state.ay & state.G;
        state.g   = state.g ^ state.cd;
        state.cv  = state.ay & ~state.G;
        state.ae  = state.G | state.cv;
        state.aQ  = state.ae ^ state.aQ;
        state.ae  = state.ae & ~state.cd;
        state.ae  = state.ay ^ state.ae;
        state.cc  = state.cd | state.cv;
        state.cc  = state.ai ^ state.cc;
        state.ai  = state.cv & ~state.cd;
        state.ag  = state.cv ^ state.ag;
        state.cp  = state.bn & ~state.cp;
        state.cp  = state.bY ^ state.cp;
        state.cp  = state.bz & ~state.cp;
        state.cp  = state.cs ^ state.cp;
        state.bp  = state.cp ^ state.bp;
        // y is refreshed, while the chain near the top read y's entry value. The steps after this
        // combine the G, ay and cd products with y and gate them with aI, the word refreshed in
        // the ad stage.
        state.y   = state.bp ^ state.y;
        state.cr  = state.cr & ~state.y;
        state.cr  = state.au ^ state.cr;
        state.bp  = state.bB & state.y;
        state.bp  = state.aF ^ state.bp;
        state.bp  = state.aI & ~state.bp;
        state.ae  = state.y | state.ae;
        state.aD  = state.y & ~state.aD;
        state.aD  = state.aQ ^ state.aD;
        state.bB  = state.bB & state.y;
        state.bB  = state.cD ^ state.bB;
        state.bp  = state.bB ^ state.bp;
        state.bB  = state.cq & ~state.y;
        state.bB  = state.cq ^ state.bB;
        state.bB  = state.aI & ~state.bB;
        state.bB  = state.aD ^ state.bB;
        state.cc  = state.y & ~state.cc;
        state.cc  = state.au ^ state.cc;
        state.aF  = state.y & ~state.aF;
        state.aF  = state.bx ^ state.aF;
        state.aF  = state.aI & ~state.aF;
        state.aF  = state.ae ^ state.aF;
        state.cq  = state.y & ~state.cq;
        state.cq  = state.ay ^ state.cq;
        state.cq  = state.aI & ~state.cq;
        state.cq  = state.cr ^ state.cq;
        state.aT  = state.aT ^ state.y;
        state.cr  = state.y & ~state.g;
        state.cr  = state.ay ^ state.cr;
        state.cr  = state.cr & state.aI;
        state.cr  = state.aT ^ state.cr;
        state.g   = state.y | state.g;
        state.g   = state.au ^ state.g;
        state.g   = state.aI & ~state.g;
        state.au  = state.G | state.y;
        state.ag  = state.ag & state.y;
        state.ag  = state.cB ^ state.ag;
        state.ag  = state.aI & ~state.ag;
        state.ag  = state.cc ^ state.ag;
        state.cc  = state.y & ~state.G;
        state.ai  = state.ai & state.y;
        state.ai  = state.G ^ state.ai;
        state.g   = state.ai ^ state.g;
        state.ai  = state.y & ~state.G;
        // ct = bn & ct keeps ct's entry bits only where bn is set; the chain through aP ends by
        // XORing in S as set in the S-driven stage, since S is not rewritten until later.
        state.ct  = state.bn & state.ct;
        state.ct  = state.bG ^ state.ct;
        state.aP  = state.ct ^ state.aP;
        state.aP  = state.aP & ~state.cf;
        state.am  = state.bn & ~state.am;
        state.am  = state.cl ^ state.am;
        state.cm  = state.am ^ state.cm;
        state.aP  = state.cm ^ state.aP;
        state.aP  = state.aP ^ state.S;
        // bs = S & ~bs reads bs's entry value; bs stayed unchanged as a mask through the S-driven
        // stage and only now takes a new value, which flows through bk, at and aR into bl.
        state.bs  = state.S & ~state.bs;
        state.bs  = state.aY ^ state.bs;
        state.bk  = state.bs ^ state.bk;
        state.at  = state.bk ^ state.at;
        state.aR  = state.at ^ state.aR;
        // bl is refreshed and split against j, bE and al: with bl=0, j=1, bE=1, al=0 the first
        // aR=1, at=1, bk=0 and aY=1, and aR is then rebuilt to equal aW at that bit.
        state.bl  = state.aR ^ state.bl;
        state.aR  = state.j & ~state.bl;
        state.at  = state.bE & state.aR;
        state.bk  = state.bl & state.j;
        state.aY  = state.bE & state.bk;
        state.aY  = state.aR ^ state.aY;
        state.aY  = state.al | state.aY;
        state.aR  = state.j | state.bl;
        state.aR  = state.bE & ~state.aR;
        state.aR  = state.aR & state.al;
        state.aR  = state.aW ^ state.aR;
        state.aW  = state.bl & ~state.j;
        state.S   = state.bE & state.aW;
        state.S   = state.aW ^ state.S;
        state.S   = state.S & state.al;
        state.at  = state.aW ^ state.at;
        state.cm  = state.al | state.at;
        state.at  = state.at & state.al;
        state.aW  = state.j | state.aW;
        state.am  = state.bE & state.aW;
        state.am  = state.bk ^ state.am;
        state.at  = state.am ^ state.at;
        state.aW  = state.aW ^ state.bE;
        state.aW  = state.al & state.aW;
        state.aW  = state.bM ^ state.aW;
        state.aW  = state.aL & ~state.aW;
        state.bM  = state.bl & ~state.al;
        state.bM  = state.bS ^ state.bM;
        state.bM  = state.aL & ~state.bM;
        state.bM  = state.at ^ state.bM;
        state.bM  = state.bM & ~state.bi;
        state.at  = state.bl ^ state.j;
        state.bO  = state.at ^ state.bO;
        state.bO  = state.aL & state.bO;
        state.bO  = state.aR ^ state.bO;
        state.aR  = state.bE & ~state.at;
        state.aR  = state.j ^ state.aR;
        state.bS  = state.al | state.aR;
        state.aR  = state.al | state.aR;
        state.am  = state.bE & ~state.at;
        state.am  = state.bl ^ state.am;
        state.aR  = state.am ^ state.aR;
        state.aR  = state.aL & ~state.aR;
        state.aR  = state.cm ^ state.aR;
        state.aR  = state.aR & ~state.bi;
        state.cm  = state.bE & ~state.at;
        state.cm  = state.al | state.cm;
        state.bk  = state.bE & ~state.bl;
        state.bk  = state.at ^ state.bk;
        state.bk  = state.bk ^ state.al;
        state.bI  = state.bl ^ state.bI;
        state.aY  = state.bI ^ state.aY;
        state.t   = state.aY ^ state.t;
        state.aR  = state.t ^ state.aR;
        // E is refreshed after the M-driven stage read its entry value, and r is masked with the
        // new E right away.
        state.E   = state.aR ^ state.E;
        state.r   = state.r & ~state.E;
        state.aR  = state.aL & state.bI;
        state.aR  = state.bk ^ state.aR;
        state.bM  = state.aR ^ state.bM;
        // O is refreshed, while the chain near the top used its entry value. With O=1, y=0, G=0
        // the following steps give bM=1, aR=0, bk=1, t=1, aY=1, cl=1, bG=1 and ae=0.
        state.O   = state.bM ^ state.O;
        state.bM  = state.O ^ state.y;
        state.aR  = state.G | state.O;
        state.aR  = state.bM ^ state.aR;
        state.bk  = state.O & ~state.y;
        state.t   = state.bk & ~state.G;
        state.aY  = state.bk & ~state.G;
        state.cl  = state.y | state.bk;
        state.ct  = state.cl & ~state.G;
        state.bG  = state.cl & ~state.G;
        state.bG  = state.y ^ state.bG;
        state.ai  = state.bk ^ state.ai;
        state.cB  = state.bk & ~state.G;
        state.cB  = state.y ^ state.cB;
        state.aT  = state.O | state.y;
        state.au  = state.aT ^ state.au;
        state.aT  = state.O & ~state.G;
        state.ae  = state.y & ~state.O;
        state.aY  = state.ae ^ state.aY;
        state.bx  = state.y & ~state.ae;
        state.ct  = state.bx ^ state.ct;
        state.aD  = state.G | state.bx;
        state.aD  = state.ae ^ state.aD;
        state.cD  = state.ae & ~state.G;
        state.cD  = state.cl ^ state.cD;
        state.cl  = state.ae ^ state.G;
        state.aQ  = state.O & ~state.G;
        state.aQ  = state.O ^ state.aQ;
        state.cp  = state.O & state.y;
        state.cp  = state.cp & ~state.G;
        state.cp  = state.bx ^ state.cp;
        // bS and cm, both mixed with bI here, are combined, gated by aL and ORed with bi before bO
        // is XORed in and the result is folded into m.
        state.bS  = state.bI ^ state.bS;
        state.bS  = state.aL & state.bS;
        state.cm  = state.bI ^ state.cm;
        state.bS  = state.cm ^ state.bS;
        state.bS  = state.bS | state.bi;
        state.bS  = state.bO ^ state.bS;
        state.m   = state.bS ^ state.m;
        state.bS  = state.bE & state.bl;
        state.bS  = state.at ^ state.bS;
        state.at  = state.al & state.bS;
        state.at  = state.bI ^ state.at;
        state.aW  = state.at ^ state.aW;
        state.bS  = state.al & ~state.bS;
        state.bS  = state.am ^ state.bS;
        state.bS  = state.aL & state.bS;
        state.bS  = state.S ^ state.bS;
        state.bS  = state.bi | state.bS;
        state.bS  = state.aW ^ state.bS;
        // A is refreshed after the Q-based terms near the top used its entry value. The last
        // stretch pairs A with the e and Y products and the second new Q, clears bits with ~bu,
        // and leaves results in bS, am, aq, cs, bx, cm, bI and finally b and aw.
        state.A   = state.bS ^ state.A;
        state.bS  = state.A & state.e;
        state.bS  = state.e ^ state.bS;
        state.bS  = state.Q & ~state.bS;
        state.aW  = state.A & state.cy;
        state.aW  = state.e ^ state.aW;
        state.S   = state.Q & ~state.aW;
        state.aW  = state.Q & ~state.aW;
        state.am  = state.e ^ state.A;
        state.am  = state.Q & ~state.am;
        state.at  = state.A & state.bJ;
        state.at  = state.bJ ^ state.at;
        state.bI  = state.Q & ~state.A;
        state.bO  = state.A & state.e;
        state.bO  = state.cE ^ state.bO;
        state.bO  = state.Q & ~state.bO;
        state.cm  = state.A & ~state.cy;
        state.cm  = state.cz ^ state.cm;
        state.bI  = state.cm ^ state.bI;
        state.bS  = state.cm ^ state.bS;
        state.bS  = state.bS & ~state.bu;
        state.cm  = state.A & ~state.e;
        state.cm  = state.cz ^ state.cm;
        state.cm  = state.Q & state.cm;
        state.bx  = state.A & state.cz;
        state.bx  = state.cz ^ state.bx;
        state.cs  = state.A & ~state.cz;
        state.cs  = state.Y ^ state.cs;
        state.am  = state.cs ^ state.am;
        state.am  = state.am & ~state.bu;
        state.aq  = state.A & ~state.aq;
        state.aq  = state.aq & ~state.Q;
        state.aq  = state.bu | state.aq;
        state.aq  = state.bI ^ state.aq;
        state.bI  = state.A & state.Y;
        state.bI  = state.cE ^ state.bI;
        state.bI  = state.Q & ~state.bI;
        state.cs  = state.A & state.e;
        state.cs  = state.Q & ~state.cs;
        state.cs  = state.at ^ state.cs;
        state.cs  = state.cs & ~state.bu;
        // cv = e ^ (A & ~cz): for A=1, cz=0, e=1 this gives 1 ^ 1 = 0.
        state.cv  = state.A & ~state.cz;
        state.cv  = state.e ^ state.cv;
        // b was seeded as Q & ~cy and aw as bu | (Y ^ (Q & ~cE)) right after Q's second refresh;
        // both take their last XOR here.
        state.b   = state.cv ^ state.b;
        state.aw  = state.b ^ state.aw;
    }
}
