/*
 * Runs a fixed, straight-line network of AND, OR, XOR and AND-NOT operations over the numbered
 * words of a CipherState object that the constructor receives and that transform reads and
 * rewrites in place. transform ignores both byte arrays, so the state object is the only thing a
 * call changes. Many words are reused as scratch, several results are folded by XOR into words
 * that persist, and some words are read before the method assigns them, so they take whatever the
 * state held on entry. No shifts or arithmetic appear, so each bit position is computed
 * independently of the others, while the statement order fixes which version of each reused word
 * an expression sees.
 */
package unnamed;

/**
 * Keeps nothing but the state reference, so two instances built over the same CipherState act on
 * the very same words and their calls affect each other's results.
 */
final class BitsliceCipher implements BlockTransform {
                /**
                 * Assigned once by a constructor and not reassigned here; it points at the
                 * caller's object rather than a copy, so whatever transform writes is visible
                 * through every other reference to that object.
                 */
                private CipherState state;

        /**
         * Stores the reference without checking it; a null here surfaces only as a
         * NullPointerException on the first field access inside transform.
         */
        private BitsliceCipher(CipherState sharedState) {
                state = sharedState;
        }

        /**
         * The byte argument is never read, so any value builds the same object; this is the only
         * non-private constructor, and it delegates to the private one.
         */
        BitsliceCipher(CipherState sharedState, byte unused) {
                this(sharedState);
        }

        // Evaluates a fixed boolean circuit over the shared state words; the buffers are not touched here.
        @Override
        public final void transform(final byte[] inputBuffer, final byte[] outputBuffer) {
                // The opening block reads s29, s45 and s53, which this method never assigns,
                // together with s103 and s149 as they stood on entry; s149 absorbs s29&~s45 here,
                // and the other results become intermediates for the group that starts once s37
                // has been updated.
                state.s118=(state.s29&~state.s45);
                state.s149=(state.s118^state.s149);
                // s118 = s103^(s53|s45) is not reassigned until it is masked with s37 in the later
                // group, so it must stay intact across everything in between; it also captures
                // s103 before that word is rebuilt from s149 and s37.
                state.s118=(state.s53|state.s45);
                state.s118=(state.s103^state.s118);
                state.s88=(state.s45^state.s29);
                state.s141=(state.s88^state.s53);
                state.s77=(state.s88&~state.s53);
                state.s139=(state.s45&state.s29);
                // The pair leaves s139&s53 in s140, because a^(a&~b) equals a&b: with s139=1100
                // and s53=1010, s139&~s53 is 0100, and XOR with 1100 gives 1000. The value is
                // picked up again when s140 is masked with ~s37.
                state.s140=(state.s139&~state.s53);
                state.s140=(state.s139^state.s140);
                state.s159=(state.s53|state.s139);
                state.s159=(state.s103^state.s159);
                // Same s53|s139 that s159 starts from, kept without the XOR so it can later be
                // ORed with s37 and combined with s77.
                state.s112=(state.s53|state.s139);
                state.s104=(state.s29&~state.s139);
                state.s67=(state.s53|state.s104);
                state.s67=(state.s103^state.s67);
                state.s164=(state.s139&~state.s53);
                state.s164=(state.s45^state.s164);
                state.s129=(state.s139&~state.s53);
                state.s129=(state.s29^state.s129);
                // s82 and s72 each fold in their own entry values under s34, then meet in s7,
                // which absorbs (s99^(s82&~s34)) ^ (s50&~(s100^(s34|s72))) using the entry values
                // of s82 and s72.
                state.s82=(state.s82&~state.s34);
                state.s82=(state.s99^state.s82);
                state.s72=(state.s34|state.s72);
                state.s72=(state.s100^state.s72);
                state.s72=(state.s50&~state.s72);
                state.s72=(state.s82^state.s72);
                state.s7=(state.s72^state.s7);
                // Each XOR feeds the next, so s25 ends up XORed with s2^(s26&s34) plus the entry
                // values of s133, s73 and s85: s133'=s72^s133, s73'=s133'^s73, s85'=s73'^s85,
                // s25'=s85'^s25. The next lines overwrite s85, s73 and s133 from the new s25 and
                // s17, so only s25 keeps the sum.
                state.s72=(state.s26&state.s34);
                state.s72=(state.s2^state.s72);
                state.s133=(state.s72^state.s133);
                state.s73=(state.s133^state.s73);
                state.s85=(state.s73^state.s85);
                state.s25=(state.s85^state.s25);
                state.s85=(state.s17&~state.s25);
                state.s73=(state.s25|state.s17);
                // (s25|s17)^s17 is s25&~s17: with s25=1100 and s17=1010 the OR is 1110 and the XOR
                // gives 0100. After the s33 and ~s9 masks, s133 holds this until it absorbs s73 in
                // the s1 group.
                state.s133=(state.s25|state.s17);
                state.s133=(state.s17^state.s133);
                state.s133=(state.s33&~state.s133);
                state.s133=(state.s133&~state.s9);
                state.s106=(state.s25|state.s106);
                // s117 folds its entry value under ~s34 into s155, and the cascade through s132
                // lands in s57 the same way the chain above landed in s25; the new s57, with s41,
                // s33, s3, s25 and s49, drives the work up to the update of s36.
                state.s117=(state.s117&~state.s34);
                state.s117=(state.s155^state.s117);
                state.s132=(state.s117^state.s132);
                state.s57=(state.s132^state.s57);
                state.s132=(state.s57&state.s41);
                state.s147=(state.s132^state.s147);
                state.s147=(state.s147|state.s3);
                state.s147=(state.s57^state.s147);
                // s132^(s33&s132) equals s132&~s33; with s132=1100 and s33=1010 that is
                // 1100^1000=0100. s102 absorbs it on top of its entry value and is then widened by
                // s25.
                state.s117=(state.s33&state.s132);
                state.s117=(state.s132^state.s117);
                state.s102=(state.s117^state.s102);
                state.s102=(state.s25|state.s102);
                // Because s132 is s57&s41, s41&~s132 reduces to s41&~s57; this s117 later joins
                // s33 to build s82 and the s81 chain.
                state.s117=(state.s41&~state.s132);
                // s155 and s72 receive the same s33&~s117; s72 is narrowed by ~s3 right away,
                // while s155 waits to be combined with s66 further down.
                state.s155=(state.s33&~state.s117);
                state.s72=(state.s33&~state.s117);
                state.s72=(state.s3&~state.s72);
                state.s82=(state.s117^state.s33);
                state.s100=(state.s41&~state.s57);
                state.s100=(state.s33&state.s100);
                state.s99=(state.s3&~state.s100);
                // s119 first absorbs s57 to build s74, then is reused for s33&s57; the earlier
                // value survives only inside s74, which is set aside until s124 is folded into it
                // and the result goes to s14.
                state.s119=(state.s57^state.s119);
                state.s74=(state.s119|state.s3);
                state.s74=(state.s25|state.s74);
                state.s74=(state.s119^state.s74);
                state.s74=(state.s49|state.s74);
                state.s119=(state.s33&state.s57);
                state.s56=(state.s119&~state.s3);
                state.s124=(state.s57&~state.s41);
                state.s154=(state.s124^state.s154);
                state.s124=(state.s3&state.s154);
                state.s124=(state.s25|state.s124);
                // s66 takes s57|s41 on top of its entry value, and that sum flows into s72 and
                // then s102 before s66 is overwritten with s57^s41, so these statements must keep
                // their place ahead of that reassignment.
                state.s138=(state.s57|state.s41);
                state.s66=(state.s138^state.s66);
                state.s72=(state.s66^state.s72);
                state.s102=(state.s72^state.s102);
                state.s99=(state.s138^state.s99);
                state.s99=(state.s99&~state.s25);
                state.s72=(state.s3&~state.s57);
                state.s66=(state.s57^state.s41);
                // s81 alternates AND, AND-NOT, XOR and OR with s33, s3, s25 and s49, ends with the
                // s102 built above and lands in s105; s105 is next read only as a mask in the
                // final group driven by s26 and s2.
                state.s81=(state.s33&state.s66);
                state.s81=(state.s117^state.s81);
                state.s81=(state.s3&~state.s81);
                state.s81=(state.s119^state.s81);
                state.s81=(state.s81&~state.s25);
                state.s81=(state.s56^state.s81);
                state.s81=(state.s49|state.s81);
                state.s81=(state.s102^state.s81);
                state.s105=(state.s81^state.s105);
                // The XOR with s3 is stored in s143, leaving s3 unchanged; s143 waits here until
                // the second s124 chain takes it in.
                state.s143=(state.s66^state.s143);
                state.s143=(state.s143^state.s3);
                // s155 is rebuilt three times: from the value set aside above to feed s106, as
                // s82^(s3&s66) to feed s99, and in the s132/s154 form to feed s124. Each version
                // is consumed before the next assignment replaces it, so none of the three may be
                // moved past the following one.
                state.s155=(state.s66^state.s155);
                state.s155=(state.s155&~state.s3);
                state.s155=(state.s82^state.s155);
                state.s106=(state.s155^state.s106);
                state.s155=(state.s3&state.s66);
                state.s155=(state.s82^state.s155);
                state.s99=(state.s155^state.s99);
                state.s155=(state.s33&state.s66);
                state.s155=(state.s132^state.s155);
                state.s155=(state.s155|state.s3);
                state.s155=(state.s154^state.s155);
                // s124 joins s155, is masked by ~s49 and combined with s106, then folds into s0;
                // the new s0 is used later as a mask when words are derived from s32 and s24.
                state.s124=(state.s155^state.s124);
                state.s124=(state.s124&~state.s49);
                state.s124=(state.s106^state.s124);
                state.s0=(state.s124^state.s0);
                state.s124=(state.s33&~state.s66);
                state.s124=(state.s138^state.s124);
                state.s124=(state.s124|state.s3);
                state.s124=(state.s100^state.s124);
                state.s124=(state.s124&~state.s25);
                state.s124=(state.s143^state.s124);
                state.s74=(state.s124^state.s74);
                state.s14=(state.s74^state.s14);
                // s144 is written only here, so it keeps a running XOR of s66 across calls; the
                // s72 it meets is the s3&~s57 computed earlier, and the chain ends in s36.
                state.s144=(state.s66^state.s144);
                state.s72=(state.s144^state.s72);
                state.s72=(state.s25|state.s72);
                state.s72=(state.s147^state.s72);
                state.s72=(state.s72|state.s49);
                state.s72=(state.s99^state.s72);
                state.s36=(state.s72^state.s36);
                // This s6|s36 in s72 is not touched again until it is XORed with the s59 built in
                // the s44 group, so no statement in between may use s72 as scratch.
                state.s72=(state.s6|state.s36);
                // s48 absorbs s18^(s130|s59) and becomes the selector for words whose entry values
                // matter: s70, s150, s131 and s93 here, and s107, s111 and s115 below, each
                // combine s48 or ~s48 with what the word held on entry. s48 stays fixed until it
                // is updated just before s1.
                state.s59=(state.s130|state.s59);
                state.s59=(state.s18^state.s59);
                state.s48=(state.s59^state.s48);
                state.s70=(state.s70&state.s48);
                state.s70=(state.s123^state.s70);
                state.s150=(state.s48&~state.s150);
                state.s150=(state.s122^state.s150);
                state.s150=(state.s150&~state.s86);
                state.s131=(state.s48&~state.s131);
                state.s131=(state.s153^state.s131);
                state.s93=(state.s48&~state.s93);
                state.s93=(state.s114^state.s93);
                state.s93=(state.s86|state.s93);
                state.s93=(state.s70^state.s93);
                state.s37=(state.s93^state.s37);
                // s157 and s103 still hold their entry values here, since neither is assigned
                // until further down; masking with s7 limits the result to bits set in s7.
                state.s93=(state.s37|state.s103);
                state.s93=(state.s157^state.s93);
                state.s93=(state.s7&~state.s93);
                state.s141=(state.s141^state.s37);
                state.s157=(state.s37&~state.s146);
                state.s157=(state.s140^state.s157);
                // s157^(s157&s7) is s157&~s7, so s70 becomes s61&~(s157&~s7); with s157=1100 and
                // s7=1010, s157&s7 is 1000 and the XOR gives 0100. s70 then waits to absorb s88
                // before folding into s22.
                state.s70=(state.s157&state.s7);
                state.s70=(state.s157^state.s70);
                state.s70=(state.s61&~state.s70);
                state.s112=(state.s37|state.s112);
                state.s112=(state.s77^state.s112);
                state.s112=(state.s7&state.s112);
                state.s159=(state.s159&~state.s37);
                state.s159=(state.s89^state.s159);
                state.s159=(state.s7&~state.s159);
                // Reads the s118 set at the very top; s159 absorbs the result alongside the
                // s7-masked term built just above.
                state.s118=(state.s37&~state.s118);
                state.s118=(state.s146^state.s118);
                state.s159=(state.s118^state.s159);
                state.s158=(state.s158&~state.s37);
                state.s158=(state.s53^state.s158);
                state.s93=(state.s158^state.s93);
                state.s93=(state.s61&state.s93);
                state.s140=(state.s140&~state.s37);
                state.s140=(state.s139^state.s140);
                state.s140=(state.s7&~state.s140);
                state.s140=(state.s141^state.s140);
                state.s93=(state.s140^state.s93);
                state.s2=(state.s93^state.s2);
                // s93, s140 and s158 all take s135|s2 from the freshly updated s2, and each copy
                // is consumed on a different path: s158 is masked by s149, s93 meets s2|s24 and
                // s140 meets s24. Reusing any one of them as scratch in between would corrupt only
                // that path.
                state.s93=(state.s135|state.s2);
                state.s140=(state.s135|state.s2);
                state.s141=(state.s135&~state.s2);
                state.s158=(state.s135|state.s2);
                // (s2|s135)^s135 is s2&~s135; this s118 stays unchanged until it is read in the
                // s34, s26 and final s39 groups.
                state.s118=(state.s2|state.s135);
                state.s118=(state.s135^state.s118);
                // s149 here is the value updated at the top of the method; the resulting s103 is
                // held until it enters the s139 chain that updates s16.
                state.s103=(state.s37|state.s103);
                state.s103=(state.s149^state.s103);
                state.s67=(state.s37|state.s67);
                state.s67=(state.s146^state.s67);
                state.s112=(state.s67^state.s112);
                state.s67=(state.s21&~state.s37);
                state.s146=(state.s146&~state.s37);
                state.s146=(state.s164^state.s146);
                // From the new s37 with s5, s21, s29 and s84 this group builds the words that end
                // in s34, s52 and s62, with s121 splitting some of them. s149 and s89 start from
                // the same s21&(s37|s5); s164 then narrows to s37&~s5 and s149 becomes s29&~ of
                // their XOR.
                state.s164=(state.s37|state.s5);
                state.s149=(state.s21&state.s164);
                state.s89=(state.s21&state.s164);
                state.s164=(state.s164&~state.s5);
                state.s149=(state.s164^state.s149);
                state.s149=(state.s29&~state.s149);
                state.s164=(state.s21&~state.s37);
                state.s157=(state.s21&state.s37);
                state.s114=(state.s5&~state.s37);
                state.s89=(state.s114^state.s89);
                state.s101=(state.s89^state.s101);
                state.s101=(state.s84&state.s101);
                state.s114=(state.s21&state.s114);
                state.s114=(state.s5^state.s114);
                state.s89=(state.s37&state.s5);
                state.s157=(state.s89^state.s157);
                state.s157=(state.s29&~state.s157);
                state.s157=(state.s114^state.s157);
                // s120 is still its entry value here, read before the group reassigns it.
                state.s153=(state.s21&state.s89);
                state.s153=(state.s29&~state.s153);
                state.s153=(state.s120^state.s153);
                state.s101=(state.s153^state.s101);
                // s121 splits the same s101 two ways: s153 takes s101|s121 and s101 keeps
                // s101&s121, so the OR has to be computed before the AND overwrites s101.
                state.s153=(state.s101|state.s121);
                state.s101=(state.s121&state.s101);
                state.s120=(state.s21&~state.s89);
                state.s120=(state.s29&~state.s120);
                state.s122=(state.s21&~state.s89);
                state.s122=(state.s37^state.s122);
                state.s96=(state.s122^state.s96);
                state.s96=(state.s84&~state.s96);
                state.s164=(state.s89^state.s164);
                state.s122=(state.s29&state.s164);
                state.s122=(state.s114^state.s122);
                state.s122=(state.s84&~state.s122);
                state.s164=(state.s29&state.s164);
                // s5&~(s37&s5) is s5&~s37; with s5=1100 and s37=1010, s37&s5 is 1000 and the mask
                // leaves 0100.
                state.s89=(state.s5&~state.s89);
                state.s67=(state.s89^state.s67);
                state.s164=(state.s67^state.s164);
                state.s164=(state.s84&~state.s164);
                state.s164=(state.s157^state.s164);
                state.s89=(state.s21&~state.s89);
                state.s89=(state.s37^state.s89);
                state.s149=(state.s89^state.s149);
                state.s96=(state.s149^state.s96);
                // The same split as with s101: s149 takes s96|s121 and then s164 and s48, while
                // s96 keeps s96&s121 plus s164 and goes to s34; the XOR with s48 lands in s149 and
                // leaves s48 as it was.
                state.s149=(state.s96|state.s121);
                state.s149=(state.s164^state.s149);
                state.s149=(state.s149^state.s48);
                state.s158=(state.s149&~state.s158);
                state.s96=(state.s121&state.s96);
                state.s96=(state.s164^state.s96);
                state.s34=(state.s96^state.s34);
                state.s96=(state.s118&~state.s34);
                // s89 feeds s120, s120 feeds s122, and s122 feeds both s101 and s153, so s52 and
                // s62 receive two different mixes of the same chain.
                state.s120=(state.s89^state.s120);
                state.s122=(state.s120^state.s122);
                state.s101=(state.s122^state.s101);
                state.s52=(state.s101^state.s52);
                state.s153=(state.s122^state.s153);
                state.s62=(state.s153^state.s62);
                state.s153=(state.s62&~state.s0);
                state.s153=(state.s0^state.s153);
                state.s122=(state.s62&state.s0);
                state.s88=(state.s37|state.s88);
                state.s88=(state.s129^state.s88);
                state.s88=(state.s7&~state.s88);
                state.s88=(state.s146^state.s88);
                state.s70=(state.s88^state.s70);
                state.s22=(state.s70^state.s22);
                // s98 is read before this method assigns it, so its entry value starts the chain
                // that ends in s4; s112 here is the version ORed with s37 and mixed with s67
                // above.
                state.s98=(state.s37|state.s98);
                state.s98=(state.s77^state.s98);
                state.s98=(state.s7&~state.s98);
                state.s98=(state.s104^state.s98);
                state.s98=(state.s61&~state.s98);
                state.s98=(state.s112^state.s98);
                state.s4=(state.s98^state.s4);
                // Of the words derived here from s4 and s20, s98, s70, s146 and s101 are read by
                // the next transform on this state before that call assigns them, so these
                // assignments reach forward into the following call.
                state.s98=(state.s4&state.s20);
                state.s112=(state.s20&~state.s98);
                state.s104=(state.s4&~state.s20);
                state.s77=(state.s104&~state.s36);
                state.s70=(state.s20&~state.s4);
                state.s88=(state.s36&state.s70);
                state.s146=(state.s4^state.s20);
                state.s129=(state.s20|state.s4);
                state.s101=(state.s129&~state.s20);
                // s113 enters with its value from before the call and s139 with the value set at
                // the top; the nested masks by s7 and s61 lead to s16.
                state.s139=(state.s37|state.s139);
                state.s139=(state.s113^state.s139);
                state.s139=(state.s139&state.s7);
                state.s139=(state.s103^state.s139);
                state.s139=(state.s139&state.s61);
                state.s139=(state.s159^state.s139);
                state.s16=(state.s139^state.s16);
                // s107 combines ~s48 with its entry value, and s13 and s86 also come from before
                // this call; it is held until s115 is added, and the sum goes to s19.
                state.s107=(state.s48&~state.s107);
                state.s107=(state.s13^state.s107);
                state.s107=(state.s86|state.s107);
                // s111 and s110 both come from before this call; their combination reaches s15
                // through s150.
                state.s111=(state.s48&state.s111);
                state.s111=(state.s110^state.s111);
                state.s150=(state.s111^state.s150);
                state.s15=(state.s150^state.s15);
                state.s150=(state.s15^state.s39);
                state.s111=(state.s150&state.s31);
                state.s111=(state.s151^state.s111);
                state.s71=(state.s111^state.s71);
                // s61|(s15&~s61) is s61|s15; with s61=1100 and s15=1010, s15&~s61 is 0010 and the
                // OR gives 1110, after which ~s39 clears the bits set in s39.
                state.s111=(state.s15&~state.s61);
                state.s151=(state.s61|state.s111);
                state.s151=(state.s151&~state.s39);
                // (a&~b)^a is a&b, so s110 ends as s111&s39&s31, that is s15&~s61&s39&s31.
                state.s110=(state.s111&~state.s39);
                state.s110=(state.s111^state.s110);
                state.s110=(state.s110&state.s31);
                state.s13=(state.s111^state.s39);
                state.s13=(state.s31&state.s13);
                state.s111=(state.s39|state.s111);
                state.s139=(state.s15^state.s61);
                state.s136=(state.s139^state.s136);
                state.s159=(state.s15&~state.s39);
                state.s68=(state.s159^state.s68);
                state.s68=(state.s68&~state.s23);
                state.s159=(state.s15&~state.s39);
                state.s159=(state.s139^state.s159);
                state.s159=(state.s159&state.s31);
                state.s159=(state.s151^state.s159);
                state.s159=(state.s23|state.s159);
                state.s151=(state.s15|state.s61);
                state.s103=(state.s31&~state.s151);
                state.s103=(state.s150^state.s103);
                state.s79=(state.s103^state.s79);
                state.s151=(state.s39|state.s151);
                state.s151=(state.s15^state.s151);
                // s61&~s103 equals s61&s15 because s103 is s61&~s15; that feeds the s150 chain
                // ending in s160.
                state.s103=(state.s61&~state.s15);
                state.s150=(state.s61&~state.s103);
                state.s150=(state.s39|state.s150);
                state.s150=(state.s103^state.s150);
                state.s150=(state.s31&state.s150);
                state.s150=(state.s139^state.s150);
                state.s160=(state.s150^state.s160);
                state.s76=(state.s103^state.s76);
                state.s76=(state.s76&~state.s23);
                state.s76=(state.s110^state.s76);
                state.s76=(state.s7&~state.s76);
                state.s76=(state.s79^state.s76);
                state.s32=(state.s76^state.s32);
                // Derives the words the s24 and s8 groups rely on from the new s32 with s16 and
                // s0. s32&~(s32&~s16) is s32&s16: with s32=1100 and s16=1010, s32&~s16 is 0100 and
                // the mask leaves 1000. Likewise (s16&~s32)|s32 gives s16|s32, so s79 matches s150
                // and s89 matches s113.
                state.s76=(state.s32&~state.s16);
                state.s79=(state.s32&~state.s76);
                state.s110=(state.s0|state.s32);
                state.s150=(state.s32&state.s16);
                state.s139=(state.s150&state.s0);
                state.s113=(state.s16|state.s32);
                state.s120=(state.s16&~state.s32);
                state.s89=(state.s120|state.s32);
                state.s164=(state.s16^state.s32);
                state.s157=(state.s0|state.s164);
                // s142 enters with its value from before the call; masked by s7 and joined with
                // s160 it updates s50.
                state.s103=(state.s39|state.s103);
                state.s13=(state.s103^state.s13);
                state.s142=(state.s13^state.s142);
                state.s142=(state.s7&state.s142);
                state.s142=(state.s160^state.s142);
                state.s50=(state.s142^state.s50);
                state.s142=(state.s15&state.s61);
                state.s111=(state.s142^state.s111);
                state.s111=(state.s31|state.s111);
                state.s111=(state.s128^state.s111);
                state.s94=(state.s111^state.s94);
                state.s94=(state.s94&state.s7);
                state.s94=(state.s71^state.s94);
                state.s28=(state.s94^state.s28);
                // From s28, s6 and s36 come pieces the s44 group uses: s160 and s128 both end as
                // s6&~s28&~s36, while s13 keeps the unmasked s6&~s28.
                state.s94=(state.s28|state.s6);
                state.s94=(state.s36&~state.s94);
                state.s71=(state.s28|state.s36);
                state.s111=(state.s28|state.s6);
                state.s128=(state.s6&~state.s28);
                state.s160=(state.s128&~state.s36);
                state.s128=(state.s128&~state.s36);
                state.s13=(state.s6&~state.s28);
                // s142 is narrowed to s15&s61&~s39 and used for s103 before being reassigned, so
                // the two uses must stay in this order; both paths reach s54 through s68 and s159.
                state.s142=(state.s142&~state.s39);
                state.s103=(state.s142&state.s31);
                state.s103=(state.s136^state.s103);
                state.s68=(state.s103^state.s68);
                state.s68=(state.s7&~state.s68);
                state.s142=(state.s31&~state.s142);
                state.s142=(state.s151^state.s142);
                state.s159=(state.s142^state.s159);
                state.s68=(state.s159^state.s68);
                state.s54=(state.s68^state.s54);
                state.s68=(state.s54&~state.s0);
                // Same pattern as s107: the entry value of s115 under ~s48 plus s95 goes into s107
                // and then s19.
                state.s115=(state.s48&~state.s115);
                state.s115=(state.s95^state.s115);
                state.s107=(state.s115^state.s107);
                state.s19=(state.s107^state.s19);
                // The new s19 meets s3 (still its entry value), s11, s57, s27 and s35, plus words
                // left from before the call such as s91, s92, s116, s125 and s134; the pieces end
                // in s108, s42, s38 and s24.
                state.s107=(state.s3&~state.s19);
                state.s107=(state.s134^state.s107);
                state.s107=(state.s107&~state.s11);
                state.s162=(state.s19|state.s162);
                state.s162=(state.s91^state.s162);
                state.s162=(state.s162^state.s11);
                state.s115=(state.s92&~state.s19);
                state.s115=(state.s116^state.s115);
                state.s95=(state.s19|state.s91);
                state.s95=(state.s3^state.s95);
                state.s108=(state.s95^state.s108);
                state.s95=(state.s35&~state.s19);
                state.s95=(state.s92^state.s95);
                state.s95=(state.s95&state.s11);
                state.s159=(state.s19|state.s35);
                state.s159=(state.s91^state.s159);
                state.s159=(state.s11|state.s159);
                state.s142=(state.s19|state.s35);
                state.s151=(state.s116^state.s19);
                state.s151=(state.s11&~state.s151);
                state.s151=(state.s142^state.s151);
                state.s151=(state.s57|state.s151);
                state.s142=(state.s3&~state.s19);
                state.s142=(state.s11|state.s142);
                // s134^(s134&~s19) is s134&s19; this s103 feeds s126, s107, s95 and s161 before
                // s103 is reassigned.
                state.s103=(state.s134&~state.s19);
                state.s103=(state.s134^state.s103);
                state.s126=(state.s103^state.s126);
                state.s126=(state.s57|state.s126);
                state.s107=(state.s103^state.s107);
                state.s107=(state.s57|state.s107);
                state.s95=(state.s103^state.s95);
                state.s95=(state.s95&~state.s57);
                state.s95=(state.s19^state.s95);
                state.s95=(state.s27&~state.s95);
                state.s161=(state.s103^state.s161);
                state.s103=(state.s11|state.s19);
                state.s151=(state.s103^state.s151);
                state.s151=(state.s27&~state.s151);
                state.s103=(state.s116&~state.s19);
                state.s103=(state.s35^state.s103);
                state.s103=(state.s103&state.s11);
                state.s103=(state.s35^state.s103);
                state.s103=(state.s57|state.s103);
                // s91 still holds its entry value here, because it is not reassigned until a few
                // lines below; s136 keeps s19|s91 for the s162 chain.
                state.s136=(state.s19|state.s91);
                state.s134=(state.s134&~state.s19);
                state.s134=(state.s92^state.s134);
                state.s75=(state.s134^state.s75);
                state.s75=(state.s75&~state.s57);
                state.s75=(state.s162^state.s75);
                state.s162=(state.s125&~state.s19);
                state.s162=(state.s3^state.s162);
                state.s162=(state.s162&state.s11);
                state.s162=(state.s136^state.s162);
                state.s126=(state.s162^state.s126);
                state.s116=(state.s116&~state.s19);
                state.s116=(state.s91^state.s116);
                state.s91=(state.s11&~state.s116);
                state.s91=(state.s115^state.s91);
                state.s103=(state.s91^state.s103);
                state.s151=(state.s103^state.s151);
                state.s42=(state.s151^state.s42);
                state.s142=(state.s116^state.s142);
                state.s107=(state.s142^state.s107);
                state.s95=(state.s107^state.s95);
                state.s38=(state.s95^state.s38);
                // s163 absorbs s19 with s125 and goes into s159; its new value is also read later
                // in the s44 group.
                state.s163=(state.s19|state.s163);
                state.s163=(state.s125^state.s163);
                state.s159=(state.s163^state.s159);
                state.s159=(state.s159&~state.s57);
                state.s159=(state.s161^state.s159);
                state.s159=(state.s27&~state.s159);
                state.s159=(state.s126^state.s159);
                state.s24=(state.s159^state.s24);
                // The new s24 meets s2, s135, s149 and the words built from s32, s16 and s0; the
                // s135|s2 copies held in s93 and s158 are consumed here.
                state.s159=(state.s2|state.s24);
                state.s93=(state.s159^state.s93);
                state.s158=(state.s93^state.s158);
                state.s158=(state.s32&~state.s158);
                state.s159=(state.s135|state.s159);
                state.s159=(state.s149|state.s159);
                // s89 here is s16|s32 from the earlier derivation, so this computes
                // s32^(s24&(s16|s32)).
                state.s89=(state.s24&state.s89);
                state.s89=(state.s32^state.s89);
                state.s126=(state.s135|state.s24);
                state.s161=(state.s24&state.s120);
                state.s125=(state.s2^state.s24);
                state.s95=(state.s149|state.s125);
                state.s107=(state.s125&~state.s135);
                state.s107=(state.s2^state.s107);
                state.s142=(state.s125^state.s135);
                state.s116=(state.s125&~state.s135);
                state.s151=(state.s24&state.s32);
                state.s151=(state.s0|state.s151);
                state.s151=(state.s89^state.s151);
                state.s89=(state.s2&~state.s24);
                state.s103=(state.s89&~state.s135);
                state.s103=(state.s103&~state.s149);
                state.s159=(state.s89^state.s159);
                state.s159=(state.s32&~state.s159);
                state.s91=(state.s89|state.s24);
                state.s115=(state.s91^state.s135);
                state.s103=(state.s115^state.s103);
                state.s89=(state.s89&~state.s149);
                state.s89=(state.s93^state.s89);
                state.s89=(state.s32&state.s89);
                state.s89=(state.s103^state.s89);
                state.s103=(state.s24&state.s2);
                state.s93=(state.s103&~state.s149);
                state.s93=(state.s107^state.s93);
                state.s93=(state.s32&~state.s93);
                state.s115=(state.s103&~state.s135);
                state.s115=(state.s103^state.s115);
                state.s95=(state.s115^state.s95);
                state.s95=(state.s32&~state.s95);
                state.s115=(state.s115&~state.s149);
                state.s115=(state.s126^state.s115);
                state.s93=(state.s115^state.s93);
                state.s103=(state.s149|state.s103);
                state.s103=(state.s142^state.s103);
                state.s159=(state.s103^state.s159);
                state.s103=(state.s164^state.s24);
                state.s142=(state.s24&~state.s120);
                state.s142=(state.s150^state.s142);
                state.s115=(state.s24&state.s150);
                state.s157=(state.s115^state.s157);
                state.s115=(state.s24&~state.s135);
                state.s140=(state.s24^state.s140);
                state.s126=(state.s149&~state.s140);
                state.s126=(state.s107^state.s126);
                state.s95=(state.s126^state.s95);
                state.s126=(state.s24&~state.s164);
                state.s126=(state.s164^state.s126);
                state.s113=(state.s24&~state.s113);
                state.s113=(state.s120^state.s113);
                // s24&~(s24&~s2) is s24&s2 by the same rule as before; with s24=1100 and s2=1010
                // the inner term is 0100 and the mask leaves 1000.
                state.s107=(state.s24&~state.s2);
                state.s162=(state.s24&~state.s107);
                state.s136=(state.s135|state.s162);
                state.s136=(state.s125^state.s136);
                state.s136=(state.s136&~state.s149);
                state.s136=(state.s140^state.s136);
                state.s158=(state.s136^state.s158);
                state.s116=(state.s162^state.s116);
                state.s115=(state.s162^state.s115);
                state.s162=(state.s107&~state.s135);
                state.s162=(state.s107^state.s162);
                state.s136=(state.s32&~state.s162);
                state.s140=(state.s135|state.s107);
                state.s140=(state.s107^state.s140);
                state.s140=(state.s149&~state.s140);
                state.s140=(state.s125^state.s140);
                state.s136=(state.s140^state.s136);
                state.s140=(state.s149|state.s107);
                state.s140=(state.s115^state.s140);
                state.s140=(state.s32&state.s140);
                state.s140=(state.s162^state.s140);
                state.s107=(state.s135|state.s107);
                state.s107=(state.s91^state.s107);
                state.s107=(state.s149|state.s107);
                state.s107=(state.s116^state.s107);
                state.s107=(state.s107^state.s32);
                // s76 and s79 are s32&~s16 and s32&s16 from the s32 derivation; s91 uses the s113
                // just updated, and s116 keeps its own branch of s0|s116.
                state.s116=(state.s24&~state.s76);
                state.s116=(state.s79^state.s116);
                state.s91=(state.s0|state.s116);
                state.s91=(state.s113^state.s91);
                state.s116=(state.s0|state.s116);
                state.s116=(state.s76^state.s116);
                state.s113=(state.s24&~state.s32);
                state.s113=(state.s120^state.s113);
                state.s113=(state.s0|state.s113);
                state.s113=(state.s142^state.s113);
                state.s79=(state.s24&~state.s79);
                state.s79=(state.s164^state.s79);
                state.s79=(state.s0|state.s79);
                state.s79=(state.s161^state.s79);
                // (s24&~s32)^s32 is s24|s32; with s24=1100 and s32=1010, s24&~s32 is 0100 and XOR
                // with 1010 gives 1110. s164 and s161 then split this by s0.
                state.s161=(state.s24&~state.s32);
                state.s161=(state.s32^state.s161);
                state.s164=(state.s161&~state.s0);
                state.s164=(state.s24^state.s164);
                state.s161=(state.s0|state.s161);
                state.s76=(state.s24&state.s76);
                state.s76=(state.s32^state.s76);
                state.s161=(state.s76^state.s161);
                state.s142=(state.s0|state.s76);
                state.s142=(state.s103^state.s142);
                state.s120=(state.s24&~state.s32);
                state.s120=(state.s0|state.s120);
                state.s120=(state.s126^state.s120);
                state.s150=(state.s24&state.s150);
                state.s150=(state.s16^state.s150);
                state.s150=(state.s0&state.s150);
                state.s150=(state.s103^state.s150);
                // s163, s108 and s75 come from the s19 group; the result updates s44.
                state.s87=(state.s163^state.s87);
                state.s87=(state.s57|state.s87);
                state.s87=(state.s108^state.s87);
                state.s87=(state.s87&state.s27);
                state.s87=(state.s75^state.s87);
                state.s44=(state.s87^state.s44);
                // From s44 with s6, s28 and s36 comes a set of words that the s60 group combines
                // later; s163 and s75 end up equal right after both are masked with ~s36.
                state.s87=(state.s44&~state.s6);
                state.s75=(state.s6&~state.s44);
                state.s108=(state.s75&~state.s28);
                state.s108=(state.s75^state.s108);
                state.s108=(state.s108&~state.s36);
                state.s75=(state.s75&~state.s28);
                state.s75=(state.s87^state.s75);
                state.s163=(state.s75&~state.s36);
                state.s75=(state.s75&~state.s36);
                state.s103=(state.s44^state.s6);
                state.s126=(state.s103&~state.s28);
                state.s162=(state.s44&state.s6);
                state.s115=(state.s6&~state.s162);
                state.s71=(state.s115^state.s71);
                state.s125=(state.s28|state.s115);
                state.s125=(state.s87^state.s125);
                state.s125=(state.s125^state.s36);
                state.s111=(state.s115^state.s111);
                state.s134=(state.s111&~state.s36);
                state.s75=(state.s111^state.s75);
                state.s13=(state.s162^state.s13);
                state.s160=(state.s13^state.s160);
                state.s92=(state.s162&~state.s28);
                state.s92=(state.s92&~state.s36);
                state.s92=(state.s115^state.s92);
                state.s115=(state.s28|state.s162);
                state.s67=(state.s6|state.s44);
                state.s114=(state.s67&~state.s28);
                state.s123=(state.s28|state.s67);
                state.s123=(state.s67^state.s123);
                state.s123=(state.s123^state.s36);
                state.s59=(state.s28|state.s67);
                state.s59=(state.s87^state.s59);
                state.s72=(state.s59^state.s72);
                state.s59=(state.s67&~state.s28);
                state.s59=(state.s162^state.s59);
                state.s59=(state.s59&~state.s36);
                // s67 is s6|s44 here, so s67&~s6 is s44&~s6; with s6=1100 and s44=1010 that is
                // 0010.
                state.s87=(state.s67&~state.s6);
                state.s163=(state.s87^state.s163);
                state.s126=(state.s87^state.s126);
                state.s128=(state.s126^state.s128);
                state.s126=(state.s36&~state.s126);
                state.s126=(state.s111^state.s126);
                state.s111=(state.s28|state.s87);
                state.s111=(state.s162^state.s111);
                state.s134=(state.s111^state.s134);
                state.s114=(state.s87^state.s114);
                state.s114=(state.s36|state.s114);
                state.s114=(state.s13^state.s114);
                state.s67=(state.s28|state.s67);
                state.s67=(state.s103^state.s67);
                state.s59=(state.s67^state.s59);
                // s78 and s69 still hold what was left before the call, since both are rewritten
                // only below; the new s48 is used once, to build s86 for s1, and is then
                // overwritten.
                state.s48=(state.s78&state.s48);
                state.s48=(state.s69^state.s48);
                state.s86=(state.s48|state.s86);
                state.s86=(state.s131^state.s86);
                state.s1=(state.s86^state.s1);
                // The new s1 with s17, s25, s33, s9 and s63 drives this group; s133 absorbs s73
                // here to be finished into s40 later, and s131 waits to absorb s116 before
                // updating s26.
                state.s86=(state.s17&state.s1);
                state.s131=(state.s17&~state.s86);
                state.s131=(state.s25|state.s131);
                state.s131=(state.s33&state.s131);
                state.s73=(state.s86^state.s73);
                state.s73=(state.s33&~state.s73);
                state.s133=(state.s73^state.s133);
                state.s133=(state.s63|state.s133);
                state.s73=(state.s86&~state.s25);
                state.s73=(state.s86^state.s73);
                state.s86=(state.s33&state.s73);
                state.s73=(state.s33&~state.s73);
                state.s48=(state.s1^state.s17);
                state.s69=(state.s25|state.s48);
                // (s25|s48)^s48 is s25&~s48; s69 keeps the unmodified s25|s48 for the s80 chain.
                state.s78=(state.s25|state.s48);
                state.s78=(state.s48^state.s78);
                state.s78=(state.s33&~state.s78);
                state.s67=(state.s48&~state.s25);
                state.s67=(state.s48^state.s67);
                state.s86=(state.s67^state.s86);
                state.s131=(state.s67^state.s131);
                state.s85=(state.s48^state.s85);
                state.s78=(state.s85^state.s78);
                state.s78=(state.s9|state.s78);
                state.s78=(state.s131^state.s78);
                state.s78=(state.s63|state.s78);
                // s33 splits s85: s131 takes the AND and s85 the AND-NOT, so the AND must come
                // first.
                state.s131=(state.s33&state.s85);
                state.s85=(state.s85&~state.s33);
                state.s48=(state.s25|state.s48);
                state.s48=(state.s1^state.s48);
                state.s67=(state.s1&~state.s17);
                state.s67=(state.s67^state.s25);
                state.s85=(state.s67^state.s85);
                state.s103=(state.s25|state.s1);
                state.s103=(state.s33&~state.s103);
                state.s103=(state.s48^state.s103);
                state.s103=(state.s103&~state.s9);
                state.s48=(state.s1|state.s17);
                state.s13=(state.s33&state.s48);
                state.s13=(state.s67^state.s13);
                state.s103=(state.s13^state.s103);
                state.s48=(state.s48&~state.s17);
                state.s131=(state.s48^state.s131);
                state.s131=(state.s9|state.s131);
                state.s131=(state.s86^state.s131);
                state.s131=(state.s63&state.s131);
                // s97 here holds its value from before the call, as it is assigned only in the s26
                // group; the result updates s60.
                state.s65=(state.s1|state.s65);
                state.s65=(state.s97^state.s65);
                state.s60=(state.s65^state.s60);
                state.s65=(state.s38|state.s60);
                // s60 with s22 and s52 merges the pieces from the s44 group into s3, s23 and s5,
                // and into s115.
                state.s128=(state.s60&~state.s128);
                state.s128=(state.s75^state.s128);
                state.s71=(state.s60&state.s71);
                state.s71=(state.s108^state.s71);
                state.s71=(state.s71|state.s52);
                state.s108=(state.s60&~state.s22);
                state.s75=(state.s22|state.s108);
                state.s94=(state.s60&~state.s94);
                state.s94=(state.s134^state.s94);
                state.s115=(state.s60&~state.s115);
                state.s115=(state.s163^state.s115);
                state.s115=(state.s52|state.s115);
                state.s163=(state.s22|state.s60);
                state.s92=(state.s60&state.s92);
                state.s92=(state.s125^state.s92);
                state.s71=(state.s92^state.s71);
                // From here on s3 holds its new value; earlier statements read its entry value,
                // and the later ones in the s57 group read this one.
                state.s3=(state.s71^state.s3);
                state.s59=(state.s60&~state.s59);
                state.s59=(state.s126^state.s59);
                state.s115=(state.s59^state.s115);
                // The XOR with s17 stays in s115 and leaves s17 as it was; s115 later splits s134.
                state.s115=(state.s115^state.s17);
                state.s59=(state.s60&state.s22);
                state.s126=(state.s22&~state.s60);
                state.s71=(state.s38&~state.s126);
                state.s92=(state.s22&~state.s126);
                state.s72=(state.s60&state.s72);
                state.s72=(state.s123^state.s72);
                state.s72=(state.s52|state.s72);
                state.s72=(state.s94^state.s72);
                state.s23=(state.s72^state.s23);
                state.s160=(state.s60&state.s160);
                state.s160=(state.s114^state.s160);
                state.s160=(state.s160&~state.s52);
                state.s160=(state.s128^state.s160);
                state.s5=(state.s160^state.s5);
                state.s160=(state.s60^state.s22);
                state.s127=(state.s1|state.s127);
                state.s127=(state.s80^state.s127);
                state.s10=(state.s127^state.s10);
                // s127 is reused twice: s17^(s1&~s25) goes into s73, then (s25|s1)^s1, which is
                // s25&~s1, builds s80 with s33, s69 and s9.
                state.s127=(state.s1&~state.s25);
                state.s127=(state.s17^state.s127);
                state.s73=(state.s127^state.s73);
                state.s127=(state.s25|state.s1);
                state.s127=(state.s1^state.s127);
                state.s80=(state.s33&~state.s127);
                state.s80=(state.s69^state.s80);
                state.s80=(state.s9|state.s80);
                state.s137=(state.s1|state.s137);
                state.s137=(state.s152^state.s137);
                state.s8=(state.s137^state.s8);
                // With s8 as selector and s62 as mask, words prepared in the s24 group are merged
                // in pairs: s151 with s116, s157 with s79, s76 with s139, s120 with s91, s161 with
                // s113, s164 with s142 and s110 with s150; the pairs end in s41, s27, s31 and s84.
                state.s151=(state.s8&state.s151);
                state.s151=(state.s116^state.s151);
                state.s151=(state.s62&state.s151);
                state.s157=(state.s8&state.s157);
                state.s157=(state.s79^state.s157);
                state.s157=(state.s157|state.s62);
                state.s76=(state.s8&state.s76);
                state.s76=(state.s139^state.s76);
                state.s76=(state.s62|state.s76);
                state.s120=(state.s8&state.s120);
                state.s120=(state.s91^state.s120);
                state.s120=(state.s120&~state.s62);
                state.s161=(state.s8&state.s161);
                state.s161=(state.s113^state.s161);
                state.s76=(state.s161^state.s76);
                state.s41=(state.s76^state.s41);
                state.s164=(state.s8&~state.s164);
                state.s164=(state.s142^state.s164);
                state.s157=(state.s164^state.s157);
                state.s27=(state.s157^state.s27);
                // s5^(s5&~s27) is s5&s27; s157, s142, s76 and s161 set here are not read again in
                // this call, but the next transform on this state reads each of them before
                // assigning it.
                state.s157=(state.s5&~state.s27);
                state.s157=(state.s5^state.s157);
                state.s142=(state.s27|state.s5);
                state.s76=(state.s5^state.s27);
                state.s161=(state.s5&~state.s27);
                state.s151=(state.s164^state.s151);
                state.s31=(state.s151^state.s31);
                state.s110=(state.s8&state.s110);
                state.s110=(state.s150^state.s110);
                state.s120=(state.s110^state.s120);
                state.s84=(state.s120^state.s84);
                // s120 and s110 hold s5|s84 and s5&~s84 and wait for the s21 group, which folds
                // more terms into each.
                state.s120=(state.s5|state.s84);
                state.s110=(state.s5&~state.s84);
                // s64 enters with its value from before the call; masked by ~s1 and joined with
                // s145 it updates s58.
                state.s64=(state.s64&~state.s1);
                state.s64=(state.s145^state.s64);
                state.s58=(state.s64^state.s58);
                // Pieces from s58, s34, s42 and s50 for the s26 group; s58&~(s58&~s34) reduces to
                // s58&s34, so s139 is the AND of the two.
                state.s64=(state.s42&state.s58);
                state.s145=(state.s34^state.s58);
                state.s150=(state.s42&state.s145);
                state.s151=(state.s34&~state.s58);
                state.s164=(state.s58|state.s151);
                state.s113=(state.s34|state.s58);
                state.s91=(state.s58&~state.s34);
                state.s139=(state.s58&~state.s91);
                state.s79=(state.s50&~state.s91);
                // s133 absorbs s137 and goes to s40, which then selects among the words prepared
                // in the s24 group.
                state.s116=(state.s1&~state.s25);
                state.s137=(state.s116&~state.s33);
                state.s137=(state.s9|state.s137);
                state.s137=(state.s85^state.s137);
                state.s133=(state.s137^state.s133);
                state.s40=(state.s133^state.s40);
                // s40 picks between prepared words and their partners to add second contributions
                // to s15, s37 and s19, each of which already received one earlier in this call;
                // s89 takes s158 and s1 on the same path.
                state.s140=(state.s40&~state.s140);
                state.s140=(state.s136^state.s140);
                state.s15=(state.s140^state.s15);
                state.s140=(state.s15&~state.s23);
                state.s136=(state.s31|state.s15);
                state.s133=(state.s15&state.s23);
                state.s89=(state.s40&~state.s89);
                state.s89=(state.s158^state.s89);
                state.s89=(state.s89^state.s1);
                state.s158=(state.s89&state.s115);
                state.s95=(state.s40&~state.s95);
                state.s95=(state.s107^state.s95);
                state.s37=(state.s95^state.s37);
                // s95 and s107 hold s37&~s5 and s5|s37 for the s21 group.
                state.s95=(state.s37&~state.s5);
                state.s107=(state.s5|state.s37);
                state.s93=(state.s40&state.s93);
                state.s93=(state.s159^state.s93);
                state.s19=(state.s93^state.s19);
                state.s93=(state.s19&~state.s27);
                state.s159=(state.s27|state.s19);
                state.s116=(state.s33&state.s116);
                state.s116=(state.s127^state.s116);
                state.s116=(state.s9|state.s116);
                state.s116=(state.s73^state.s116);
                state.s131=(state.s116^state.s131);
                state.s26=(state.s131^state.s26);
                // The new s26 combines with s34, s58, s42 and s50 and with s135, s2, s105 and s10
                // to build terms ending in s7, s21, s57, s47 and s39.
                state.s131=(state.s26&~state.s113);
                state.s131=(state.s42&state.s131);
                state.s73=(state.s26&~state.s58);
                state.s73=(state.s42|state.s73);
                state.s113=(state.s113^state.s26);
                state.s131=(state.s113^state.s131);
                state.s127=(state.s26&state.s34);
                state.s127=(state.s58^state.s127);
                state.s127=(state.s42&state.s127);
                state.s137=(state.s26&~state.s91);
                state.s137=(state.s151^state.s137);
                state.s85=(state.s42&state.s137);
                state.s85=(state.s139^state.s85);
                state.s152=(state.s26&state.s164);
                state.s152=(state.s34^state.s152);
                state.s64=(state.s152^state.s64);
                state.s64=(state.s50&state.s64);
                state.s152=(state.s135|state.s26);
                state.s69=(state.s2|state.s152);
                state.s152=(state.s2|state.s152);
                state.s152=(state.s26^state.s152);
                state.s128=(state.s26&~state.s34);
                state.s128=(state.s145^state.s128);
                state.s114=(state.s42&state.s128);
                state.s128=(state.s128&~state.s42);
                state.s72=(state.s26&~state.s139);
                state.s72=(state.s58^state.s72);
                state.s94=(state.s26&state.s135);
                state.s123=(state.s94&~state.s34);
                state.s123=(state.s118^state.s123);
                state.s123=(state.s123&~state.s105);
                state.s125=(state.s94&~state.s2);
                state.s134=(state.s94^state.s2);
                state.s134=(state.s134|state.s34);
                state.s134=(state.s94^state.s134);
                state.s134=(state.s105|state.s134);
                state.s97=(state.s26&~state.s91);
                state.s97=(state.s91^state.s97);
                state.s97=(state.s97&~state.s42);
                state.s97=(state.s137^state.s97);
                state.s79=(state.s97^state.s79);
                // s69 here is s2|s135|s26; s34 splits its XOR with s97 into s137 (AND, then ORed
                // with s105) and s69 (AND-NOT), so the AND is taken first.
                state.s97=(state.s135^state.s26);
                state.s69=(state.s97^state.s69);
                state.s137=(state.s34&state.s69);
                state.s137=(state.s105|state.s137);
                state.s69=(state.s34&~state.s69);
                state.s86=(state.s2|state.s97);
                state.s48=(state.s86|state.s34);
                state.s48=(state.s152^state.s48);
                state.s134=(state.s48^state.s134);
                state.s134=(state.s10&state.s134);
                state.s86=(state.s86&~state.s34);
                state.s48=(state.s26&~state.s135);
                state.s96=(state.s48^state.s96);
                state.s96=(state.s96&~state.s105);
                state.s152=(state.s48^state.s2);
                // s26&~(s26&~s135) is s26&s135; with s26=1100 and s135=1010, s26&~s135 is 0100 and
                // the mask leaves 1000.
                state.s48=(state.s26&~state.s48);
                state.s48=(state.s2|state.s48);
                state.s48=(state.s94^state.s48);
                state.s48=(state.s34&~state.s48);
                state.s48=(state.s97^state.s48);
                state.s13=(state.s26&state.s91);
                state.s13=(state.s91^state.s13);
                state.s13=(state.s42&~state.s13);
                state.s13=(state.s113^state.s13);
                state.s64=(state.s13^state.s64);
                state.s13=(state.s26&~state.s34);
                state.s13=(state.s58^state.s13);
                state.s128=(state.s13^state.s128);
                state.s128=(state.s50&~state.s128);
                state.s113=(state.s42&~state.s13);
                state.s113=(state.s72^state.s113);
                state.s113=(state.s50&state.s113);
                // s145^(s26&~s145) is s145|s26, by the rule a^(b&~a) = a|b.
                state.s72=(state.s26&~state.s145);
                state.s72=(state.s145^state.s72);
                state.s150=(state.s72^state.s150);
                state.s150=(state.s50&~state.s150);
                state.s150=(state.s85^state.s150);
                state.s150=(state.s4|state.s150);
                state.s72=(state.s42&~state.s72);
                state.s85=(state.s26&~state.s151);
                state.s85=(state.s145^state.s85);
                state.s85=(state.s42|state.s85);
                state.s85=(state.s13^state.s85);
                state.s113=(state.s85^state.s113);
                state.s150=(state.s113^state.s150);
                // Second fold into s7 in this call; s136 is then narrowed by the new s7.
                state.s7=(state.s150^state.s7);
                state.s136=(state.s7&state.s136);
                // By a^(b&~a) = a|b, s139 ends as s150|s42 and is next read in the s47 chain.
                state.s150=(state.s26&~state.s34);
                state.s150=(state.s139^state.s150);
                state.s139=(state.s42&~state.s150);
                state.s139=(state.s150^state.s139);
                state.s150=(state.s26&state.s58);
                state.s150=(state.s145^state.s150);
                state.s145=(state.s42&state.s150);
                state.s145=(state.s34^state.s145);
                state.s145=(state.s50&state.s145);
                state.s145=(state.s127^state.s145);
                state.s145=(state.s4|state.s145);
                state.s73=(state.s150^state.s73);
                state.s128=(state.s73^state.s128);
                state.s145=(state.s128^state.s145);
                // The new s21 with s37, s5 and s84 finishes words that this call does not read
                // again but that the next transform on this state reads before assigning: s107,
                // s73, s85, s110, s113, s95 and s145, plus s120 at the end of the group.
                state.s21=(state.s145^state.s21);
                state.s145=(state.s37&~state.s21);
                state.s128=(state.s37&~state.s145);
                state.s107=(state.s145^state.s107);
                state.s107=(state.s107&~state.s84);
                state.s107=(state.s21^state.s107);
                state.s73=(state.s5|state.s145);
                state.s73=(state.s37^state.s73);
                state.s73=(state.s84|state.s73);
                state.s150=(state.s5|state.s145);
                state.s127=(state.s145&~state.s5);
                state.s113=(state.s21&~state.s37);
                state.s85=(state.s5|state.s113);
                state.s13=(state.s5|state.s113);
                state.s13=(state.s128^state.s13);
                state.s128=(state.s37|state.s113);
                state.s85=(state.s128^state.s85);
                state.s85=(state.s84|state.s85);
                state.s128=(state.s128&~state.s5);
                state.s128=(state.s21^state.s128);
                state.s85=(state.s128^state.s85);
                state.s113=(state.s113&~state.s5);
                state.s113=(state.s145^state.s113);
                state.s110=(state.s113^state.s110);
                state.s113=(state.s37|state.s21);
                state.s95=(state.s113^state.s95);
                state.s113=(state.s84&~state.s95);
                state.s113=(state.s21^state.s113);
                state.s73=(state.s95^state.s73);
                state.s95=(state.s21^state.s5);
                state.s145=(state.s95|state.s84);
                state.s145=(state.s127^state.s145);
                state.s95=(state.s95|state.s84);
                state.s95=(state.s13^state.s95);
                state.s13=(state.s21^state.s37);
                state.s150=(state.s13^state.s150);
                state.s120=(state.s150^state.s120);
                // s164 is s58|s34 and s72 is s42&~s72 from the s26 group; masked by ~s4, the
                // result updates s57.
                state.s150=(state.s26&state.s164);
                state.s72=(state.s150^state.s72);
                state.s72=(state.s50&state.s72);
                state.s72=(state.s131^state.s72);
                state.s72=(state.s72&~state.s4);
                state.s72=(state.s79^state.s72);
                state.s57=(state.s72^state.s57);
                // s131, s150 and s128 all receive s57&s41, and s72 and s79 receive s57&~s41; with
                // s13 and s127 built from s3, none of these is read again in this call, yet the
                // next transform reads each before assigning it.
                state.s72=(state.s57&~state.s41);
                state.s79=(state.s57&~state.s41);
                state.s131=(state.s57&state.s41);
                state.s150=(state.s57&state.s41);
                state.s13=(state.s57&state.s3);
                state.s127=(state.s41^state.s57);
                state.s127=(state.s3&state.s127);
                state.s128=(state.s57&state.s41);
                // s164 reuses the s58|s34 value once more; this chain updates s47.
                state.s164=(state.s26&state.s164);
                state.s164=(state.s151^state.s164);
                state.s114=(state.s164^state.s114);
                state.s114=(state.s50&~state.s114);
                state.s114=(state.s139^state.s114);
                state.s114=(state.s114&~state.s4);
                state.s114=(state.s64^state.s114);
                state.s47=(state.s114^state.s47);
                // s135&~s26 ORed with s26 gives s135|s26; the XOR with s25 lands in s134 and
                // leaves s25 as it was.
                state.s114=(state.s135&~state.s26);
                state.s64=(state.s114|state.s26);
                state.s139=(state.s64&~state.s2);
                state.s139=(state.s135^state.s139);
                state.s86=(state.s139^state.s86);
                state.s137=(state.s86^state.s137);
                state.s134=(state.s137^state.s134);
                state.s134=(state.s134^state.s25);
                // s115 splits s134: s137 and s164 take the OR, s86 and s151 the AND-NOT.
                state.s137=(state.s115|state.s134);
                state.s86=(state.s134&~state.s115);
                state.s164=(state.s115|state.s134);
                state.s151=(state.s134&~state.s115);
                // s69 and s64 both mix their earlier values with new terms; neither is read again
                // in this call, and the next transform reads both before assigning them.
                state.s69=(state.s139^state.s69);
                state.s64=(state.s64&~state.s2);
                state.s64=(state.s64&~state.s34);
                state.s64=(state.s125^state.s64);
                state.s64=(state.s10&~state.s64);
                state.s141=(state.s114^state.s141);
                state.s141=(state.s141|state.s34);
                state.s141=(state.s2^state.s141);
                state.s141=(state.s105|state.s141);
                // s91 uses s152 and s48 from the s26 group, masked by ~s105, and later completes
                // s123.
                state.s125=(state.s2|state.s114);
                state.s125=(state.s135^state.s125);
                state.s91=(state.s34&state.s125);
                state.s91=(state.s152^state.s91);
                state.s91=(state.s91&~state.s105);
                state.s91=(state.s48^state.s91);
                state.s125=(state.s125&~state.s34);
                state.s125=(state.s97^state.s125);
                state.s141=(state.s125^state.s141);
                // s114^(s114&~s2) is s114&s2; with s114=1100 and s2=1010, s114&~s2 is 0100 and the
                // XOR gives 1000. s118 here is the s2&~s135 set near the top.
                state.s125=(state.s114&~state.s2);
                state.s125=(state.s114^state.s125);
                state.s125=(state.s34&state.s125);
                state.s125=(state.s118^state.s125);
                state.s123=(state.s125^state.s123);
                state.s123=(state.s10&~state.s123);
                state.s123=(state.s91^state.s123);
                state.s39=(state.s123^state.s39);
                // The new s39 split by s31 fills s123, s91, s125 and s48, which the next transform
                // reads before assigning them; s123 and s125 hold the same s39&~s31.
                state.s123=(state.s39&~state.s31);
                state.s91=(state.s31^state.s39);
                state.s125=(state.s39&~state.s31);
                state.s118=(state.s39&state.s31);
                state.s48=(state.s39&state.s31);
                state.s67=(state.s2|state.s114);
                state.s67=(state.s97^state.s67);

        }

}
