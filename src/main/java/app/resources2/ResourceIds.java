/*
 * Holds two kinds of static lookup data and no methods or instance state: small int positions
 * named ID_ and int arrays named IDS_ whose elements those positions can reach. A value is read by
 * indexing an IDS_ array with an ID_ constant, but nothing in this class ties a given constant to
 * a given array, so each pairing has to be kept correct wherever the read is written. The ints are
 * compile-time constants. The arrays are built once, in textual order, when the class is first
 * initialised, and no array initialiser refers to another member, so that order carries no
 * dependency.
 */
package app.resources2;

/*
** Styleable attribute arrays and the attribute indices into them.
*/
public final class ResourceIds {
    /**
     * Each ID_ field is a static final int with a constant initialiser, so Java treats it as a
     * constant variable. Its value is copied into any class that reads it at compile time, and
     * reading it does not initialise this class, so a changed value reaches compiled readers only
     * when they are recompiled. Every ID_ value here lies between 0 and 29. ID_A0 = 19 reaches the
     * twentieth element, so it fits only arrays of length 20 or more, such as IDS_h, whose
     * position 19 holds 2130970228.
     */
    public static final int ID_A0 = 19;
    /**
     * ID_A1 through ID_M1 form an unbroken run 1, 2, ... 13, one step per letter, with no position
     * 0 in the run. A position only has meaning through the order of an array's elements.
     * Inserting or removing an element shifts every later element by one, so each constant at or
     * past that slot would need the same shift to keep reaching the same value.
     */
    public static final int ID_A1 = 1;
    /**
     * ID_A4 and ID_A7 both equal 5, and ID_A6 and ID_A8 both equal 0. Equal values are legal for
     * separate constants, but two of them cannot both label cases in one switch, because Java
     * rejects duplicate case labels once the constants are inlined. Code that compares an index
     * against them also cannot tell which name was meant.
     */
    public static final int ID_A4 = 5;
    public static final int ID_A5 = 6;
    /**
     * A value of 0 addresses the first element, so it fits any array with at least one element. It
     * still fails on IDS_e and IDS_u, which are empty, where any index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ID_A6 = 0;
    public static final int ID_A7 = 5;
    public static final int ID_A8 = 0;
    /**
     * ID_A9 through ID_O9 climb from 4 to 18 in steps of one, so this run has no names for
     * positions 0 to 3. ID_O9 = 18 needs an array of at least 19 elements.
     */
    public static final int ID_A9 = 4;
    /**
     * ID_B0 = 20 needs at least 21 elements. IDS_h has 20, one short, so the read would throw.
     * IDS_y has 22, accepts it and returns 2130970338 at position 20.
     */
    public static final int ID_B0 = 20;
    public static final int ID_B1 = 2;
    public static final int ID_B4 = 6;
    public static final int ID_B5 = 7;
    public static final int ID_B6 = 1;
    public static final int ID_B7 = 6;
    public static final int ID_B8 = 1;
    public static final int ID_B9 = 5;
    public static final int ID_C = 0;
    /**
     * ID_C0 = 21 ends the run ID_A0, ID_B0, ID_C0 of 19, 20, 21. Valid indices run from 0 to
     * length minus 1, so for IDS_y, whose length is 22, 21 is the last one, and one more would
     * step past the end.
     */
    public static final int ID_C0 = 21;
    public static final int ID_C1 = 3;
    public static final int ID_C3 = 0;
    public static final int ID_C4 = 7;
    public static final int ID_C5 = 8;
    public static final int ID_C6 = 2;
    public static final int ID_C8 = 2;
    public static final int ID_C9 = 6;
    public static final int ID_D1 = 4;
    public static final int ID_D3 = 1;
    /**
     * ID_A5 through ID_L5 step from 6 to 17, one per letter. The 5 series restarts at ID_N5 = 0
     * and climbs to ID_R5 = 4, then restarts again at ID_T5 = 0.
     */
    public static final int ID_D5 = 9;
    public static final int ID_D6 = 3;
    public static final int ID_D9 = 7;
    public static final int ID_E = 1;
    public static final int ID_E1 = 5;
    public static final int ID_E3 = 2;
    /**
     * ID_E4 = 11 stands apart from ID_F4 = 16. ID_F4 to ID_J4 run 16 to 20 without gaps, so this
     * series has no names for positions 12 through 15.
     */
    public static final int ID_E4 = 11;
    public static final int ID_E5 = 10;
    public static final int ID_E6 = 4;
    public static final int ID_E9 = 8;
    public static final int ID_F1 = 6;
    public static final int ID_F3 = 3;
    public static final int ID_F4 = 16;
    public static final int ID_F5 = 11;
    public static final int ID_F6 = 5;
    /**
     * ID_A8, ID_B8 and ID_C8 run 0 to 2, then the series restarts here: ID_F8 and ID_G8 are 0 and
     * 1, and ID_I8 through ID_O8 run 0 to 6.
     */
    public static final int ID_F8 = 0;
    public static final int ID_F9 = 9;
    public static final int ID_G1 = 7;
    public static final int ID_G3 = 4;
    public static final int ID_G4 = 17;
    public static final int ID_G5 = 12;
    public static final int ID_G6 = 6;
    public static final int ID_G7 = 0;
    public static final int ID_G8 = 1;
    public static final int ID_G9 = 10;
    public static final int ID_H1 = 8;
    public static final int ID_H3 = 5;
    public static final int ID_H4 = 18;
    public static final int ID_H5 = 13;
    public static final int ID_H6 = 7;
    public static final int ID_H7 = 1;
    public static final int ID_H9 = 11;
    public static final int ID_I = 0;
    public static final int ID_I1 = 9;
    public static final int ID_I3 = 6;
    public static final int ID_I4 = 19;
    public static final int ID_I5 = 14;
    public static final int ID_I6 = 8;
    public static final int ID_I8 = 0;
    public static final int ID_I9 = 12;
    public static final int ID_J = 5;
    public static final int ID_J0 = 0;
    public static final int ID_J1 = 10;
    /**
     * ID_J2 through ID_Q2 run 0 to 7. Further runs ID_S2 to ID_V2 (0 to 3) and ID_X2 to ID_Z2 (0
     * to 2) start again from zero, so the same small number is named several times.
     */
    public static final int ID_J2 = 0;
    public static final int ID_J3 = 7;
    public static final int ID_J4 = 20;
    public static final int ID_J5 = 15;
    public static final int ID_J6 = 9;
    public static final int ID_J8 = 1;
    public static final int ID_J9 = 13;
    public static final int ID_K = 6;
    public static final int ID_K0 = 1;
    public static final int ID_K1 = 11;
    public static final int ID_K2 = 1;
    public static final int ID_K3 = 8;
    public static final int ID_K5 = 16;
    public static final int ID_K6 = 10;
    public static final int ID_K7 = 0;
    public static final int ID_K8 = 2;
    public static final int ID_K9 = 14;
    public static final int ID_L = 7;
    public static final int ID_L1 = 12;
    public static final int ID_L2 = 2;
    public static final int ID_L3 = 9;
    public static final int ID_L5 = 17;
    public static final int ID_L6 = 11;
    public static final int ID_L7 = 1;
    public static final int ID_L8 = 3;
    public static final int ID_L9 = 15;
    /**
     * The names ending in an uppercase letter and a form runs: ID_La to ID_Qa (0 to 5), ID_Sa and
     * ID_Ta (0, 1), and ID_Va to ID_Za (0 to 4).
     */
    public static final int ID_La = 0;
    public static final int ID_M1 = 13;
    public static final int ID_M2 = 3;
    public static final int ID_M8 = 4;
    public static final int ID_M9 = 16;
    public static final int ID_Ma = 1;
    public static final int ID_N2 = 4;
    public static final int ID_N3 = 0;
    public static final int ID_N5 = 0;
    /**
     * ID_N6 through ID_P6 run 0 to 2. Then ID_Q6 jumps to 4 and ID_R6 to ID_W6 continue from 5 to
     * 10, so this series has no name for position 3.
     */
    public static final int ID_N6 = 0;
    public static final int ID_N8 = 5;
    public static final int ID_N9 = 17;
    public static final int ID_Na = 2;
    public static final int ID_O1 = 0;
    public static final int ID_O2 = 5;
    public static final int ID_O3 = 1;
    public static final int ID_O5 = 1;
    public static final int ID_O6 = 1;
    public static final int ID_O8 = 6;
    public static final int ID_O9 = 18;
    public static final int ID_Oa = 3;
    public static final int ID_P1 = 1;
    public static final int ID_P2 = 6;
    public static final int ID_P3 = 2;
    public static final int ID_P5 = 2;
    public static final int ID_P6 = 2;
    public static final int ID_Pa = 4;
    public static final int ID_Q2 = 7;
    public static final int ID_Q3 = 3;
    public static final int ID_Q5 = 3;
    public static final int ID_Q6 = 4;
    /**
     * ID_Q8 through ID_W8 run 0 to 6, and ID_Q9 through ID_X9 run 0 to 7.
     */
    public static final int ID_Q8 = 0;
    public static final int ID_Q9 = 0;
    public static final int ID_Qa = 5;
    public static final int ID_R3 = 4;
    public static final int ID_R5 = 4;
    public static final int ID_R6 = 5;
    public static final int ID_R8 = 1;
    public static final int ID_R9 = 1;
    public static final int ID_S2 = 0;
    public static final int ID_S6 = 6;
    public static final int ID_S7 = 0;
    public static final int ID_S8 = 2;
    public static final int ID_S9 = 2;
    public static final int ID_Sa = 0;
    public static final int ID_T1 = 8;
    public static final int ID_T2 = 1;
    public static final int ID_T5 = 0;
    public static final int ID_T6 = 7;
    public static final int ID_T7 = 1;
    public static final int ID_T8 = 3;
    public static final int ID_T9 = 3;
    public static final int ID_Ta = 1;
    public static final int ID_U1 = 9;
    public static final int ID_U2 = 2;
    public static final int ID_U5 = 1;
    public static final int ID_U6 = 8;
    public static final int ID_U7 = 2;
    public static final int ID_U8 = 4;
    public static final int ID_U9 = 4;
    /**
     * ID_V0 = 1 and ID_W0 = 2 are followed by ID_X0 = 5, ID_Y0 = 6 and ID_Z0 = 8, so this run has
     * no names for positions 0, 3, 4 and 7.
     */
    public static final int ID_V0 = 1;
    public static final int ID_V1 = 10;
    public static final int ID_V2 = 3;
    public static final int ID_V5 = 2;
    public static final int ID_V6 = 9;
    public static final int ID_V7 = 3;
    public static final int ID_V8 = 5;
    public static final int ID_V9 = 5;
    public static final int ID_Va = 0;
    public static final int ID_W0 = 2;
    public static final int ID_W1 = 11;
    public static final int ID_W5 = 5;
    public static final int ID_W6 = 10;
    public static final int ID_W7 = 4;
    public static final int ID_W8 = 6;
    public static final int ID_W9 = 6;
    public static final int ID_Wa = 1;
    public static final int ID_X0 = 5;
    public static final int ID_X1 = 12;
    public static final int ID_X2 = 0;
    public static final int ID_X5 = 6;
    public static final int ID_X7 = 5;
    public static final int ID_X9 = 7;
    public static final int ID_Xa = 2;
    public static final int ID_Y = 0;
    public static final int ID_Y0 = 6;
    public static final int ID_Y1 = 13;
    public static final int ID_Y2 = 1;
    public static final int ID_Y5 = 7;
    public static final int ID_Y7 = 6;
    public static final int ID_Ya = 3;
    public static final int ID_Z = 1;
    public static final int ID_Z0 = 8;
    public static final int ID_Z1 = 14;
    public static final int ID_Z2 = 2;
    public static final int ID_Z3 = 1;
    public static final int ID_Z5 = 8;
    public static final int ID_Z7 = 7;
    public static final int ID_Z9 = 0;
    public static final int ID_Za = 4;
    /**
     * ID_a0 through ID_f0 run 2 to 7.
     */
    public static final int ID_a0 = 2;
    public static final int ID_a1 = 9;
    /**
     * ID_a2 through ID_j2 run 15 to 24, and ID_k2 through ID_n2 run 26 to 29, so 25 has no name.
     * ID_n2 = 29 is the largest index in the class and needs an array of 30 or more elements.
     * IDS_S1 has exactly 30, so 29 reaches its last element, 2130969693.
     */
    public static final int ID_a2 = 15;
    public static final int ID_a3 = 3;
    public static final int ID_a4 = 3;
    /**
     * ID_a6, ID_b6 and ID_c6 run 9 to 11, separate from the lowercase run that starts at ID_e6.
     */
    public static final int ID_a6 = 9;
    /**
     * ID_a8 through ID_f8 run 8 to 13. The lowercase 8 series later restarts at ID_n8 = 0.
     */
    public static final int ID_a8 = 8;
    public static final int ID_aa = 1;
    public static final int ID_ab = 5;
    public static final int ID_b0 = 3;
    public static final int ID_b2 = 16;
    public static final int ID_b3 = 4;
    public static final int ID_b4 = 4;
    public static final int ID_b6 = 10;
    public static final int ID_b8 = 9;
    public static final int ID_ba = 2;
    public static final int ID_c0 = 4;
    public static final int ID_c2 = 17;
    public static final int ID_c3 = 5;
    public static final int ID_c6 = 11;
    public static final int ID_c8 = 10;
    /**
     * ID_c9 through ID_g9 run 0 to 4.
     */
    public static final int ID_c9 = 0;
    public static final int ID_ca = 3;
    /**
     * ID_cb and ID_db are 0 and 2, and ID_db through ID_ib continue 2 to 7, so this run has no
     * name for 1. ID_ab = 5 stands apart from the run.
     */
    public static final int ID_cb = 0;
    public static final int ID_d0 = 5;
    public static final int ID_d2 = 18;
    public static final int ID_d3 = 6;
    public static final int ID_d4 = 0;
    public static final int ID_d7 = 0;
    public static final int ID_d8 = 11;
    public static final int ID_d9 = 1;
    public static final int ID_db = 2;
    public static final int ID_e0 = 6;
    public static final int ID_e2 = 19;
    public static final int ID_e3 = 7;
    public static final int ID_e4 = 1;
    public static final int ID_e6 = 0;
    public static final int ID_e7 = 1;
    public static final int ID_e8 = 12;
    public static final int ID_e9 = 2;
    public static final int ID_ea = 0;
    public static final int ID_eb = 3;
    public static final int ID_f0 = 7;
    public static final int ID_f1 = 0;
    public static final int ID_f2 = 20;
    public static final int ID_f3 = 8;
    public static final int ID_f4 = 2;
    public static final int ID_f6 = 1;
    public static final int ID_f7 = 2;
    public static final int ID_f8 = 13;
    public static final int ID_f9 = 3;
    public static final int ID_fa = 1;
    public static final int ID_fb = 4;
    public static final int ID_g1 = 1;
    public static final int ID_g2 = 21;
    public static final int ID_g3 = 9;
    public static final int ID_g9 = 4;
    public static final int ID_ga = 2;
    public static final int ID_gb = 5;
    /**
     * ID_h0 through ID_z0 run 0 to 18 without gaps, nineteen names in all.
     */
    public static final int ID_h0 = 0;
    public static final int ID_h1 = 2;
    public static final int ID_h2 = 22;
    public static final int ID_h3 = 10;
    public static final int ID_h5 = 0;
    /**
     * ID_h6 through ID_u6 run 0 to 13, and ID_w6 and ID_x6 start again at 0.
     */
    public static final int ID_h6 = 0;
    public static final int ID_ha = 5;
    public static final int ID_hb = 6;
    public static final int ID_i0 = 1;
    public static final int ID_i1 = 3;
    public static final int ID_i2 = 23;
    public static final int ID_i3 = 11;
    public static final int ID_i6 = 1;
    public static final int ID_i7 = 0;
    public static final int ID_ia = 6;
    public static final int ID_ib = 7;
    /**
     * ID_j, ID_k, ID_l, ID_m and ID_n run 0 to 4.
     */
    public static final int ID_j = 0;
    public static final int ID_j0 = 2;
    public static final int ID_j2 = 24;
    public static final int ID_j3 = 12;
    public static final int ID_j6 = 2;
    public static final int ID_j7 = 1;
    public static final int ID_ja = 7;
    public static final int ID_k = 1;
    public static final int ID_k0 = 3;
    /**
     * ID_k2 = 26 follows ID_j2 = 24, so no name reaches position 25 in this run, and a read of
     * that slot would need a literal.
     */
    public static final int ID_k2 = 26;
    public static final int ID_k3 = 13;
    public static final int ID_k6 = 3;
    public static final int ID_ka = 11;
    public static final int ID_l = 2;
    public static final int ID_l0 = 4;
    public static final int ID_l1 = 0;
    public static final int ID_l2 = 27;
    public static final int ID_l3 = 14;
    public static final int ID_l6 = 4;
    public static final int ID_la = 12;
    public static final int ID_m = 3;
    public static final int ID_m0 = 5;
    public static final int ID_m1 = 1;
    public static final int ID_m2 = 28;
    public static final int ID_m6 = 5;
    public static final int ID_n = 4;
    public static final int ID_n0 = 6;
    public static final int ID_n1 = 2;
    public static final int ID_n2 = 29;
    public static final int ID_n6 = 6;
    /**
     * ID_n7 through ID_t7 run 0 to 6, and ID_v7 through ID_z7 restart at 0 and run to 4.
     */
    public static final int ID_n7 = 0;
    public static final int ID_n8 = 0;
    public static final int ID_o0 = 7;
    public static final int ID_o1 = 3;
    public static final int ID_o3 = 0;
    public static final int ID_o4 = 0;
    public static final int ID_o6 = 7;
    public static final int ID_o7 = 1;
    public static final int ID_o8 = 2;
    public static final int ID_p0 = 8;
    public static final int ID_p1 = 4;
    public static final int ID_p3 = 1;
    public static final int ID_p4 = 1;
    public static final int ID_p6 = 8;
    public static final int ID_p7 = 2;
    public static final int ID_p9 = 0;
    public static final int ID_q0 = 9;
    public static final int ID_q1 = 5;
    public static final int ID_q3 = 2;
    public static final int ID_q6 = 9;
    public static final int ID_q7 = 3;
    public static final int ID_q8 = 0;
    public static final int ID_q9 = 1;
    public static final int ID_r0 = 10;
    public static final int ID_r1 = 6;
    public static final int ID_r3 = 3;
    public static final int ID_r4 = 0;
    public static final int ID_r5 = 0;
    public static final int ID_r6 = 10;
    public static final int ID_r7 = 4;
    public static final int ID_r8 = 1;
    public static final int ID_r9 = 2;
    public static final int ID_s0 = 11;
    public static final int ID_s1 = 7;
    /**
     * ID_s2 through ID_z2 run 0 to 7.
     */
    public static final int ID_s2 = 0;
    public static final int ID_s4 = 1;
    public static final int ID_s5 = 1;
    public static final int ID_s6 = 11;
    public static final int ID_s7 = 5;
    public static final int ID_s9 = 3;
    public static final int ID_t0 = 12;
    public static final int ID_t1 = 8;
    public static final int ID_t2 = 1;
    /**
     * ID_t3, ID_u3 and ID_v3 run 0 to 2, and ID_x3, ID_y3 and ID_z3 repeat those same three
     * values.
     */
    public static final int ID_t3 = 0;
    public static final int ID_t4 = 2;
    public static final int ID_t6 = 12;
    public static final int ID_t7 = 6;
    public static final int ID_t9 = 4;
    public static final int ID_ta = 0;
    public static final int ID_u0 = 13;
    public static final int ID_u1 = 9;
    public static final int ID_u2 = 2;
    public static final int ID_u3 = 1;
    public static final int ID_u4 = 3;
    public static final int ID_u5 = 0;
    public static final int ID_u6 = 13;
    public static final int ID_u9 = 5;
    public static final int ID_v0 = 14;
    public static final int ID_v2 = 3;
    public static final int ID_v3 = 2;
    public static final int ID_v4 = 4;
    public static final int ID_v5 = 1;
    public static final int ID_v7 = 0;
    public static final int ID_w0 = 15;
    /**
     * ID_w1, ID_x1 and ID_y1 run 0 to 2.
     */
    public static final int ID_w1 = 0;
    public static final int ID_w2 = 4;
    public static final int ID_w4 = 5;
    public static final int ID_w5 = 2;
    public static final int ID_w6 = 0;
    public static final int ID_w7 = 1;
    public static final int ID_w8 = 0;
    public static final int ID_w9 = 0;
    public static final int ID_x0 = 16;
    public static final int ID_x1 = 1;
    public static final int ID_x2 = 5;
    public static final int ID_x3 = 0;
    public static final int ID_x5 = 3;
    public static final int ID_x6 = 1;
    public static final int ID_x7 = 2;
    public static final int ID_x8 = 1;
    public static final int ID_x9 = 1;
    public static final int ID_y0 = 17;
    public static final int ID_y1 = 2;
    public static final int ID_y2 = 6;
    public static final int ID_y3 = 1;
    public static final int ID_y4 = 1;
    public static final int ID_y5 = 4;
    public static final int ID_y7 = 3;
    public static final int ID_y9 = 2;
    public static final int ID_z0 = 18;
    public static final int ID_z2 = 7;
    public static final int ID_z3 = 2;
    public static final int ID_z4 = 3;
    public static final int ID_z5 = 5;
    public static final int ID_z7 = 4;
    /**
     * ID_z9 = 3 closes the run ID_w9 to ID_z9 (0 to 3). The constants are listed in the character
     * order of their suffixes, with digits and uppercase letters before lowercase. That order has
     * no effect on their values, so a new constant can go anywhere in the list.
     */
    public static final int ID_z9 = 3;

    /**
     * The IDS_ fields are static final, which fixes each field to one array object but not the
     * array's elements. Every reader shares the same object, so a write into an element would be
     * seen by every later read. Unlike the ID_ ints these fields are not constant variables, so
     * the first read of one initialises the class and builds every array. IDS_a holds four
     * consecutive values, 2130968650 to 2130968653, so only indices 0 to 3 can read it.
     */
    public static final int[] IDS_a = {2130968650, 2130968651, 2130968652, 2130968653};
    /**
     * IDS_b has 29 elements, indices 0 to 28. Its value 2130969076 sits at position 12, but the
     * same value is at position 3 of IDS_r, position 2 of IDS_N, position 1 of IDS_Q1 and position
     * 0 of IDS_d1. A position is therefore only meaningful together with its own array.
     */
    public static final int[] IDS_b = {2130968692, 2130968699, 2130968700, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130969010, 2130969037, 2130969038, 2130969076, 2130969209, 2130969217, 2130969225, 2130969226, 2130969231, 2130969253, 2130969290, 2130969422, 2130970026, 2130970087, 2130970113, 2130970114, 2130970285, 2130970289, 2130970429, 2130970444};
    /**
     * IDS_c has a single element. The same value, 16842931, is also at position 0 of IDS_S0,
     * IDS_i4 and IDS_a7.
     */
    public static final int[] IDS_c = {16842931};
    public static final int[] IDS_d = {16843071, 2130969930, 2130969931, 2130969932, 2130969933};
    /**
     * IDS_e is empty: its length is 0, a loop over it runs zero times, and indexing it with any
     * value, 0 included, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] IDS_e = {};
    /**
     * IDS_f begins with the same two values as IDS_b, 2130968692 and 2130968699, so index 0 or 1
     * reads equal values from either array. From index 2 onward the two differ.
     */
    public static final int[] IDS_f = {2130968692, 2130968699, 2130968859, 2130969209, 2130970289, 2130970444};
    public static final int[] IDS_g = {2130969110, 2130969266};
    /**
     * IDS_h has 20 elements. Its first value is 16842994 and its last, at position 19, is
     * 2130970228.
     */
    public static final int[] IDS_h = {16842994, 2130968770, 2130968774, 2130968799, 2130969410, 2130969411, 2130969855, 2130969856, 2130969869, 2130969888, 2130969890, 2130969911, 2130969914, 2130969915, 2130969916, 2130969917, 2130970131, 2130970132, 2130970220, 2130970228};
    public static final int[] IDS_i = {2130969567, 2130969615, 2130969616, 2130969757, 2130969758};
    /**
     * IDS_o and IDS_l9 list the same six values in the same order, but each initialiser creates
     * its own array. The two fields therefore compare unequal with ==, while
     * java.util.Arrays.equals reports them equal, and a write into one leaves the other unchanged.
     */
    public static final int[] IDS_o = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161, the value at position 1 of IDS_p, is the only value of IDS_m9 and the first value
     * of IDS_q.
     */
    public static final int[] IDS_p = {16842960, 16843161};
    public static final int[] IDS_q = {16843161, 16843849, 16843850, 16843851};
    public static final int[] IDS_r = {16842964, 16843919, 16844096, 2130969076, 2130969111, 2130969398, 2130969399, 2130969400, 2130970275};
    public static final int[] IDS_s = {2130970266, 2130970267, 2130970271, 2130970272};
    public static final int[] IDS_t = {2130969394, 2130969395, 2130969396};
    /**
     * IDS_u is a second empty array. It behaves like IDS_e but is a distinct object, so the two
     * compare unequal with ==.
     */
    public static final int[] IDS_u = {};
    public static final int[] IDS_v = {16843033, 2130970254, 2130970426, 2130970427};
    public static final int[] IDS_w = {16843074, 2130970420, 2130970421, 2130970422};
    /**
     * IDS_x and IDS_y share only their first value, 16842804, at position 0. IDS_y has 22 elements
     * and IDS_x has 7, so indices 7 to 21 fit IDS_y alone.
     */
    public static final int[] IDS_x = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] IDS_y = {16842804, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130969052, 2130969053, 2130969054, 2130969055, 2130969057, 2130969058, 2130969059, 2130969060, 2130969080, 2130969146, 2130969184, 2130969195, 2130969320, 2130969402, 2130970338, 2130970393};
    /**
     * IDS_z lists its values in ascending order. Its run from 2130968609 to 2130968641 leaves out
     * 2130968622, a value that appears in IDS_e5 instead.
     */
    public static final int[] IDS_z = {16842839, 16842926, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968646, 2130968654, 2130968655, 2130968656, 2130968657, 2130968682, 2130968739, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968775, 2130968776, 2130968805, 2130968816, 2130968874, 2130968875, 2130968879, 2130968881, 2130968882, 2130968883, 2130968884, 2130968913, 2130968915, 2130968939, 2130968972, 2130969028, 2130969033, 2130969034, 2130969040, 2130969045, 2130969064, 2130969065, 2130969072, 2130969073, 2130969075, 2130969225, 2130969243, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969858, 2130969896, 2130969947, 2130969948, 2130970060, 2130970061, 2130970062, 2130970086, 2130970088, 2130970121, 2130970124, 2130970125, 2130970126, 2130970164, 2130970169, 2130970171, 2130970172, 2130970242, 2130970243, 2130970301, 2130970361, 2130970363, 2130970364, 2130970365, 2130970367, 2130970368, 2130970369, 2130970370, 2130970381, 2130970382, 2130970450, 2130970451, 2130970453, 2130970454, 2130970500, 2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970528, 2130970529, 2130970530, 2130970531, 2130970532};
    /**
     * IDS_A holds 28 consecutive values, 2130968576 to 2130968603, so position k holds 2130968576
     * plus k. Position 19, for example, gives 2130968595, and 27 is the last valid index.
     */
    public static final int[] IDS_A = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603};
    public static final int[] IDS_B = {2130969497};
    public static final int[] IDS_D = {2130969498, 2130969501};
    public static final int[] IDS_F = {16843534, 2130970171};
    public static final int[] IDS_G = {2130968693, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130969227, 2130969228, 2130969490, 2130970035, 2130970039, 2130970498, 2130970499};
    /**
     * IDS_H holds eight consecutive values, so position k holds 2130969506 plus k. Position 7, its
     * last, gives 2130969513.
     */
    public static final int[] IDS_H = {2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513};
    public static final int[] IDS_M = {16843065, 2130969214, 2130969254, 2130969799, 2130970210, 2130970214, 2130970463, 2130970466, 2130970471};
    public static final int[] IDS_N = {2130968648, 2130968701, 2130969076, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969218, 2130969792, 2130970025, 2130970052, 2130970054, 2130970055, 2130970138};
    public static final int[] IDS_O = {16843072, 2130968946, 2130969283};
    public static final int[] IDS_P = {16843039, 16843040, 16843840, 2130968701, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968730, 2130968731, 2130968732, 2130968733, 2130969203, 2130969434, 2130969439, 2130969441, 2130970052, 2130970054, 2130970055, 2130970058, 2130970196, 2130970204, 2130970209};
    public static final int[] IDS_Q = {2130968662};
    public static final int[] IDS_R = {2130970120, 2130970207};
    public static final int[] IDS_S = {16843071, 16843072, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786, 2130968963, 2130968964, 2130968966, 2130968967, 2130968969};
    public static final int[] IDS_T = {16843247, 16843248, 16843249, 2130969036, 2130970295, 2130970296};
    public static final int[] IDS_U = {16843016, 2130968802, 2130968803, 2130968804};
    public static final int[] IDS_V = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968808, 2130968809, 2130968813, 2130968814, 2130968817, 2130968818, 2130968819, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968832, 2130968833, 2130968834, 2130968836, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130969095, 2130969215, 2130969232, 2130969237, 2130970140, 2130970196, 2130970204, 2130970216, 2130970383, 2130970399};
    public static final int[] IDS_W = {2130968807, 2130968828, 2130968829, 2130968830, 2130970173, 2130970229, 2130970231};
    /**
     * IDS_X has eight values: 2130969526 and 2130969527, then 2130969550 to 2130969555. The 22
     * values in between, 2130969528 to 2130969549, make up IDS_g0 in order.
     */
    public static final int[] IDS_X = {2130969526, 2130969527, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555};
    public static final int[] IDS_g0 = {2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};
    public static final int[] IDS_D0 = {2130969257, 2130969259, 2130969265};
    public static final int[] IDS_E0 = {2130968848, 2130968851};
    public static final int[] IDS_F0 = {2130968849, 2130969470, 2130970174};
    public static final int[] IDS_G0 = {2130968864, 2130968865, 2130968866, 2130968970, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969128, 2130969197, 2130969493, 2130970146, 2130970148, 2130970276, 2130970429, 2130970431, 2130970432, 2130970440, 2130970443, 2130970449};
    public static final int[] IDS_H0 = {2130969329, 2130969330};
    public static final int[] IDS_I0 = {2130968872, 2130970488};
    public static final int[] IDS_L0 = {16843173, 16843551, 16844359, 2130968663, 2130969313};
    public static final int[] IDS_M0 = {16843015, 2130968766, 2130968778, 2130968779};
    /**
     * IDS_N0, IDS_O0 and IDS_Q0 share a long stretch of values from 2130969331 onward, but not
     * element for element. IDS_N0 contains both 2130969349 and 2130969372.
     */
    public static final int[] IDS_N0 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968668, 2130968672, 2130968719, 2130968720, 2130968721, 2130968800, 2130968951, 2130968952, 2130969051, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969397, 2130969849, 2130969850, 2130970070, 2130970078, 2130970084, 2130970115, 2130970116, 2130970117, 2130970474, 2130970476, 2130970478, 2130970505};
    public static final int[] IDS_O0 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968719, 2130968720, 2130968721, 2130968800, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968948, 2130968951, 2130968952, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969323, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969393, 2130969397};
    public static final int[] IDS_P0 = {2130968954, 2130970083};
    /**
     * IDS_Q0 lacks 2130969349 and 2130969372, which IDS_N0 has, and has 16843189 and 16843190,
     * which IDS_N0 lacks. The shared values therefore sit at different positions in the two
     * arrays, and an index worked out for one does not carry over to the other.
     */
    public static final int[] IDS_Q0 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968668, 2130968672, 2130968719, 2130968720, 2130968721, 2130968800, 2130968947, 2130968951, 2130968952, 2130969027, 2130969051, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969397, 2130969849, 2130969850, 2130970070, 2130970078, 2130970084, 2130970117, 2130970476, 2130970478};
    public static final int[] IDS_R0 = {2130969312, 2130970274};
    public static final int[] IDS_S0 = {16842931, 2130969326, 2130969327, 2130969328, 2130969377, 2130969387, 2130969388};
    public static final int[] IDS_T0 = {2130968680, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969011, 2130969012, 2130969013, 2130969795};
    public static final int[] IDS_U0 = {2130969525, 2130969580, 2130969605, 2130969648, 2130969653, 2130969683, 2130969717, 2130969725, 2130969729, 2130969789};
    public static final int[] IDS_b1 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969029, 2130969030, 2130969031, 2130969035, 2130970029, 2130970089};
    public static final int[] IDS_c1 = {2130968678, 2130968679, 2130968718, 2130968873, 2130969056, 2130969202, 2130970241, 2130970405};
    public static final int[] IDS_d1 = {2130969076};
    public static final int[] IDS_e1 = {2130970484, 2130970485, 2130970486, 2130970487};
    public static final int[] IDS_j1 = {2130970496};
    public static final int[] IDS_k1 = {2130969607, 2130969726, 2130969743, 2130969746, 2130969759, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780};
    public static final int[] IDS_v1 = {2130969651, 2130969713, 2130969724};
    public static final int[] IDS_z1 = {2130969499, 2130969500, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969581, 2130969582, 2130969608, 2130969609, 2130969622, 2130969710, 2130969742};
    public static final int[] IDS_N1 = {2130969584, 2130969585};
    public static final int[] IDS_Q1 = {2130968862, 2130969076, 2130969121, 2130969122, 2130969215, 2130970216, 2130970221};
    public static final int[] IDS_R1 = {2130968722, 2130968723};
    /**
     * IDS_S1 has exactly 30 elements, so indices 0 to 29 fit. 29 is the largest value any ID_
     * constant holds, and it reaches 2130969693 here.
     */
    public static final int[] IDS_S1 = {2130969587, 2130969623, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693};
    public static final int[] IDS_o2 = {16842766, 2130968701, 2130968702, 2130968738, 2130969076, 2130969095, 2130969136, 2130969137, 2130969215, 2130969230, 2130969492, 2130970111, 2130970140, 2130970196, 2130970204, 2130970216, 2130970492};
    /**
     * IDS_p2's single value, 2130968722, is also at position 0 of IDS_R1, whose position 1 holds
     * 2130968723.
     */
    public static final int[] IDS_p2 = {2130968722};
    public static final int[] IDS_q2 = {2130969301, 2130969404};
    public static final int[] IDS_r2 = {2130969895, 2130969929, 2130969936, 2130969937, 2130969950, 2130969996, 2130969997, 2130970019};
    public static final int[] IDS_A2 = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};
    public static final int[] IDS_B2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969192, 2130969195, 2130969196, 2130970483};
    public static final int[] IDS_C2 = {16843017, 16843264, 2130969199};
    /**
     * IDS_E2 is IDS_D2 without its middle value 16842960, so 16842961 is at position 2 in IDS_D2
     * but at position 1 in IDS_E2.
     */
    public static final int[] IDS_D2 = {16842755, 16842960, 16842961};
    public static final int[] IDS_E2 = {16842755, 16842961};
    public static final int[] IDS_F2 = {2130969556, 2130969695};
    public static final int[] IDS_G2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] IDS_H2 = {16843173, 16844052};
    public static final int[] IDS_I2 = {2130969571, 2130969578, 2130969579, 2130969594, 2130969621, 2130969686, 2130969709, 2130969720};
    public static final int[] IDS_R2 = {2130969589, 2130969590, 2130969591, 2130969592};
    public static final int[] IDS_W2 = {2130969564, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969694, 2130969712, 2130969719, 2130969722, 2130969754, 2130969756, 2130969765, 2130969787};
    public static final int[] IDS_m3 = {2130968665, 2130968734, 2130968758, 2130968971, 2130969001, 2130969244, 2130969245, 2130969247, 2130969248, 2130970050, 2130970142, 2130970143, 2130970144, 2130970507};
    public static final int[] IDS_n3 = {2130969193, 2130969194, 2130969246, 2130970398};
    public static final int[] IDS_s3 = {2130969514, 2130969684, 2130969685};
    public static final int[] IDS_w3 = {2130969249, 2130969250, 2130969251};
    /**
     * The seven values of IDS_A3 appear in the same order as positions 14 to 20 of IDS_P, so
     * position k of IDS_A3 holds the same value as position k plus 14 of IDS_P. For example,
     * position 3 of IDS_A3 and position 17 of IDS_P both give 2130970052.
     */
    public static final int[] IDS_A3 = {2130969434, 2130969439, 2130969441, 2130970052, 2130970054, 2130970055, 2130970058};
    public static final int[] IDS_B3 = {2130969502, 2130969503, 2130969655, 2130969703, 2130969704, 2130969706, 2130969755, 2130969762, 2130969763, 2130969764};
    public static final int[] IDS_M3 = {2130969707, 2130969752, 2130969753, 2130969760, 2130969761};
    public static final int[] IDS_S3 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969003, 2130969201, 2130969849, 2130969851, 2130970474, 2130970476, 2130970478};
    public static final int[] IDS_T3 = {2130968691};
    public static final int[] IDS_U3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969003, 2130969201, 2130969849, 2130969851, 2130970476, 2130970478, 2130970509, 2130970510, 2130970511, 2130970512, 2130970513};
    public static final int[] IDS_V3 = {2130969003, 2130969051, 2130969201, 2130969310, 2130969851, 2130970070, 2130970072, 2130970073, 2130970074, 2130970075, 2130970232, 2130970476};
    /**
     * IDS_W3 and IDS_U3 both have 21 elements and agree through position 15, which holds
     * 2130970478. From there IDS_W3 continues 2130970508 to 2130970512 and IDS_U3 continues
     * 2130970509 to 2130970513. Index 16 thus gives 2130970508 here and 2130970509 in IDS_U3, and
     * the value 2130970509 sits at position 17 here.
     */
    public static final int[] IDS_W3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969003, 2130969201, 2130969849, 2130969851, 2130970476, 2130970478, 2130970508, 2130970509, 2130970510, 2130970511, 2130970512};
    public static final int[] IDS_X3 = {2130969201, 2130969851, 2130969852, 2130969853, 2130970040, 2130970042, 2130970043, 2130970480, 2130970481, 2130970482, 2130970502, 2130970503, 2130970504};
    public static final int[] IDS_Y3 = {2130969229, 2130969287, 2130969315, 2130969317, 2130969403};
    public static final int[] IDS_c4 = {2130969505, 2130969563, 2130969599};
    /**
     * IDS_g4 goes from 2130969364 straight to 2130969366 and leaves out 2130969365, which IDS_N0
     * contains. Positions past that point in IDS_g4 are therefore one lower than a plain count of
     * the run would give.
     */
    public static final int[] IDS_g4 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968719, 2130968720, 2130968721, 2130968800, 2130968951, 2130968952, 2130969205, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969397, 2130969491, 2130969495, 2130969798, 2130969802};
    public static final int[] IDS_h4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969038, 2130969043, 2130969790, 2130970215};
    public static final int[] IDS_i4 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_j4 = {2130969252, 2130969258};
    public static final int[] IDS_k4 = {16843436, 16843437};
    /**
     * The first four values of IDS_l4 are exactly the four values of IDS_o5, so indices 0 to 3
     * read equal values from both arrays. Indices 4 to 7 fit IDS_l4 alone.
     */
    public static final int[] IDS_l4 = {16842930, 16843256, 2130969096, 2130969097, 2130969572, 2130969649, 2130969723, 2130970496};
    public static final int[] IDS_m4 = {2130969918};
    public static final int[] IDS_n4 = {2130968669, 2130969280};
    public static final int[] IDS_q4 = {2130969568, 2130969569, 2130969570, 2130969586, 2130969645, 2130969646};
    public static final int[] IDS_x4 = {2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969643, 2130969644, 2130969711};
    public static final int[] IDS_D4 = {2130969879, 2130969884, 2130969885, 2130969886, 2130969887, 2130969924, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009};
    public static final int[] IDS_K4 = {2130968876, 2130968877, 2130968878, 2130968887, 2130968888, 2130968902, 2130968926, 2130968927, 2130968928, 2130968944, 2130968975, 2130968976, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968988, 2130968994, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969433, 2130969435, 2130969436, 2130969437, 2130969438, 2130969440, 2130970183, 2130970184, 2130970190, 2130970191, 2130970194, 2130970195};
    /**
     * IDS_L4 holds four consecutive values, 2130968694 to 2130968697, and IDS_M4 holds six,
     * 2130969442 to 2130969447.
     */
    public static final int[] IDS_L4 = {2130968694, 2130968695, 2130968696, 2130968697};
    public static final int[] IDS_M4 = {2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447};
    public static final int[] IDS_N4 = {16843296, 16843916, 2130970224, 2130970225, 2130970226, 2130970227};
    public static final int[] IDS_O4 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968701, 2130968702, 2130968987, 2130969076, 2130969231, 2130969233, 2130969234, 2130969235, 2130969238, 2130969239, 2130970140, 2130970196, 2130970204, 2130970277, 2130970278, 2130970448};
    public static final int[] IDS_P4 = {16842766, 2130968806, 2130970173, 2130970231};
    public static final int[] IDS_Q4 = {16843277, 2130969014, 2130969015, 2130969016, 2130969017, 2130970032, 2130970123, 2130970533, 2130970534, 2130970535};
    public static final int[] IDS_R4 = {16843191, 16843192, 16843193, 16843194, 2130969281, 2130969294, 2130969295, 2130969302, 2130969303, 2130969307};
    public static final int[] IDS_S4 = {16843237, 2130968783, 2130968808, 2130968810, 2130968811, 2130968812, 2130968813, 2130970140, 2130970196, 2130970204, 2130970268, 2130970277, 2130970278};
    public static final int[] IDS_T4 = {16843015, 2130968766, 2130968769, 2130968771, 2130968772, 2130968778, 2130968798, 2130968815, 2130969098, 2130969107, 2130970495};
    public static final int[] IDS_U4 = {2130970269, 2130970270};
    public static final int[] IDS_V4 = {2130969039, 2130969041, 2130969042, 2130969044, 2130969321};
    public static final int[] IDS_W4 = {2130968778, 2130970495};
    /**
     * IDS_X4's two values, 2130970196 and 2130970204, appear next to each other in several arrays:
     * at positions 8 and 9 of IDS_i9, 6 and 7 of IDS_Z8, and 7 and 8 of IDS_Y8.
     */
    public static final int[] IDS_X4 = {2130970196, 2130970204};
    public static final int[] IDS_Y4 = {2130970408, 2130970409, 2130970410, 2130970467, 2130970468, 2130970469};
    public static final int[] IDS_Z4 = {16843958, 16844159, 2130969402};
    /**
     * IDS_a5 differs from IDS_Z4 only at position 0, where it holds 16842804 instead of 16843958.
     * Positions 1 and 2 give equal values in both arrays.
     */
    public static final int[] IDS_a5 = {16842804, 16844159, 2130969402};
    public static final int[] IDS_b5 = {2130968850, 2130969311};
    public static final int[] IDS_c5 = {2130969423, 2130969425, 2130970025, 2130970286, 2130970430};
    public static final int[] IDS_d5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] IDS_e5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968622, 2130968642, 2130968644, 2130968664, 2130968955, 2130969238, 2130969239, 2130970038, 2130970211, 2130970456};
    public static final int[] IDS_f5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130970104, 2130970279};
    public static final int[] IDS_g5 = {2130969796};
    public static final int[] IDS_i5 = {2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808};
    public static final int[] IDS_j5 = {2130968668, 2130968672, 2130969051, 2130969848, 2130969850, 2130970070, 2130970115, 2130970116, 2130970117, 2130970476};
    public static final int[] IDS_k5 = {2130970041, 2130970044};
    public static final int[] IDS_l5 = {2130968676, 2130969002, 2130969323, 2130969809, 2130969849, 2130970217};
    public static final int[] IDS_m5 = {2130969018, 2130969324};
    public static final int[] IDS_n5 = {2130970335, 2130970336, 2130970337};
    public static final int[] IDS_o5 = {16842930, 16843256, 2130969096, 2130969097};
    public static final int[] IDS_p5 = {2130968667};
    public static final int[] IDS_q5 = {2130969959, 2130970108};
    public static final int[] IDS_t5 = {16842906, 16843088, 16843296, 2130968962, 2130969069, 2130969070, 2130969071, 2130969100, 2130969268, 2130969269, 2130970033, 2130970063, 2130970213, 2130970237, 2130970238, 2130970429, 2130970433, 2130970441};
    public static final int[] IDS_M5 = {2130970107, 2130970108, 2130970445, 2130970446, 2130970447};
    public static final int[] IDS_S5 = {16843199, 2130968759, 2130968760, 2130968767, 2130968773, 2130968777, 2130968962, 2130969220, 2130969222, 2130969794, 2130970069, 2130970212};
    public static final int[] IDS_d6 = {16843199, 2130970059};
    public static final int[] IDS_g6 = {2130968743, 2130969049, 2130969050, 2130969092, 2130970034, 2130970105, 2130970106, 2130970109, 2130970110, 2130970122, 2130970264, 2130970426, 2130970458, 2130970494};
    public static final int[] IDS_v6 = {2130969727, 2130969728};
    public static final int[] IDS_y6 = {2130969421};
    public static final int[] IDS_z6 = {2130969147, 2130969148, 2130970149, 2130970150, 2130970151, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158};
    public static final int[] IDS_M6 = {16842906, 16843088, 2130968658, 2130968863, 2130969100, 2130969102, 2130969106, 2130969108, 2130969219, 2130969223, 2130969316};
    public static final int[] IDS_X6 = {16843093, 16843097, 16843173, 2130969432, 2130970196};
    public static final int[] IDS_Y6 = {2130968701, 2130969076, 2130969278, 2130969279, 2130969285, 2130969286, 2130969291, 2130969292, 2130969293, 2130969305, 2130969306, 2130969307, 2130969319, 2130969791};
    public static final int[] IDS_Z6 = {2130969208, 2130969289, 2130969793, 2130970052, 2130970058};
    public static final int[] IDS_a7 = {16842931, 16842964, 16842973, 16843039, 2130968741, 2130969041, 2130969042, 2130969062, 2130969076, 2130969208, 2130969279, 2130969282, 2130969284, 2130969285, 2130969286, 2130969288, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969304, 2130969307, 2130969308, 2130969791, 2130970196, 2130970204, 2130970280, 2130970281, 2130970282, 2130970283, 2130970457};
    /**
     * IDS_b7 holds ten consecutive values, so position k holds 2130969673 plus k, and 9 is its
     * last valid index.
     */
    public static final int[] IDS_b7 = {2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682};
    public static final int[] IDS_c7 = {2130968735, 2130968912, 2130968987};
    public static final int[] IDS_g7 = {2130970514, 2130970515};
    public static final int[] IDS_h7 = {2130970036, 2130970037};
    public static final int[] IDS_k7 = {2130968847, 2130970334};
    public static final int[] IDS_l7 = {2130968681, 2130969046, 2130969047, 2130969048, 2130969401, 2130969487, 2130969494, 2130969854, 2130970030, 2130970046, 2130970141, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253, 2130970459, 2130970460, 2130970461};
    public static final int[] IDS_m7 = {2130969255, 2130969256, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264};
    public static final int[] IDS_u7 = {2130969566, 2130969583, 2130969588, 2130969593, 2130969596, 2130969708, 2130969741};
    public static final int[] IDS_C7 = {2130969557};
    public static final int[] IDS_D7 = {16843126, 16843465, 2130970049};
    public static final int[] IDS_E7 = {2130970265};
    public static final int[] IDS_F7 = {2130970090, 2130970489};
    public static final int[] IDS_I7 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968659, 2130968661, 2130969023, 2130969026, 2130969081, 2130969083, 2130969200, 2130969231, 2130969236, 2130969275, 2130969309, 2130969322, 2130970047, 2130970077, 2130970170, 2130970208, 2130970230, 2130970294, 2130970429, 2130970522};
    public static final int[] IDS_J7 = {2130969949, 2130970018};
    public static final int[] IDS_M7 = {16842994, 16843049, 16843050, 2130968660};
    /**
     * IDS_N7 lists the same four values as IDS_M7 in the same order. They are separate array
     * objects, so they are equal by content but not by reference.
     */
    public static final int[] IDS_N7 = {16842994, 16843049, 16843050, 2130968660};
    public static final int[] IDS_O7 = {16843239, 2130969267, 2130970048};
    public static final int[] IDS_P7 = {16843039, 16843040, 2130969491, 2130969495};
    public static final int[] IDS_Q7 = {2130968801, 2130969032, 2130969066, 2130969074, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970168, 2130970299, 2130970300};
    public static final int[] IDS_R7 = {2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969606, 2130969647, 2130969650, 2130969652, 2130969654, 2130969656, 2130969702, 2130969705, 2130969716};
    public static final int[] IDS_g8 = {16842972, 16843551, 2130969365, 2130969849, 2130970505};
    public static final int[] IDS_h8 = {2130969470};
    public static final int[] IDS_i8 = {2130969800, 2130970497};
    public static final int[] IDS_j8 = {2130970051, 2130970057};
    public static final int[] IDS_k8 = {2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969687};
    public static final int[] IDS_l8 = {16842948, 16842987, 16842993, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969325, 2130970139, 2130970240, 2130970255};
    public static final int[] IDS_m8 = {2130969515, 2130969562, 2130969597};
    public static final int[] IDS_p8 = {2130969906, 2130969907};
    public static final int[] IDS_s8 = {2130969270};
    public static final int[] IDS_t8 = {2130968729};
    public static final int[] IDS_u8 = {16842804, 16843087, 16843088, 2130969019, 2130969021, 2130969076, 2130969198, 2130969216, 2130970025, 2130970277, 2130970278, 2130970428};
    public static final int[] IDS_v8 = {2130970159, 2130970160};
    public static final int[] IDS_y8 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968670, 2130968671, 2130968684, 2130968852, 2130968945, 2130969020, 2130969204, 2130969208, 2130969216, 2130969240, 2130969322, 2130970118, 2130970119, 2130970161, 2130970162, 2130970163, 2130970284, 2130970293, 2130970493, 2130970506};
    public static final int[] IDS_z8 = {2130969516, 2130969768, 2130969772};
    public static final int[] IDS_D8 = {16842994, 16843062, 2130968649, 2130969797, 2130970167, 2130970218, 2130970491};
    public static final int[] IDS_E8 = {2130969504, 2130969718};
    /**
     * IDS_H8 holds seven consecutive values, 2130970176 to 2130970182. IDS_P8 holds 2130970185 to
     * 2130970189, then 2130970192 and 2130970193. IDS_K4 contains 2130970183, 2130970184,
     * 2130970190 and 2130970191, the values that fall between or inside these two runs.
     */
    public static final int[] IDS_H8 = {2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182};
    public static final int[] IDS_P8 = {2130970185, 2130970186, 2130970187, 2130970188, 2130970189, 2130970192, 2130970193};
    public static final int[] IDS_X8 = {2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993};
    /**
     * IDS_Y8 opens with seven consecutive values, 2130968963 to 2130968969, at positions 0 to 6.
     * IDS_S holds five of them but not 2130968965 or 2130968968, so the same value sits at a
     * different position in each array.
     */
    public static final int[] IDS_Y8 = {2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130970196, 2130970204, 2130970277, 2130970278};
    public static final int[] IDS_Z8 = {16843039, 16843040, 16843840, 2130968701, 2130968724, 2130968974, 2130970196, 2130970204};
    public static final int[] IDS_a9 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969206, 2130969207, 2130969314, 2130969318, 2130969801, 2130970406, 2130970407, 2130970411, 2130970412, 2130970413, 2130970417, 2130970418, 2130970419, 2130970423, 2130970424, 2130970425, 2130970463, 2130970464, 2130970465, 2130970470};
    public static final int[] IDS_b9 = {2130969882, 2130969905, 2130969908, 2130969909, 2130969910};
    public static final int[] IDS_h9 = {2130970234, 2130970235, 2130970236};
    public static final int[] IDS_i9 = {16843039, 2130968643, 2130968673, 2130968698, 2130968701, 2130968702, 2130969076, 2130969488, 2130970196, 2130970204};
    public static final int[] IDS_j9 = {16842930, 16843126, 16843131, 16843362, 2130970087};
    public static final int[] IDS_k9 = {16842960, 2130968953};
    public static final int[] IDS_l9 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_m9 = {16843161};
    public static final int[] IDS_n9 = {2130969022};
    public static final int[] IDS_o9 = {2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969979};
    public static final int[] IDS_v9 = {2130969496, 2130969595, 2130969617, 2130969618, 2130969619, 2130969620, 2130969696, 2130969714, 2130969715, 2130969721, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969766, 2130969767, 2130969788};
    /**
     * IDS_P9 holds eight consecutive values, so position k holds 2130969517 plus k.
     */
    public static final int[] IDS_P9 = {2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524};
    public static final int[] IDS_Y9 = {2130969891, 2130969892, 2130969893, 2130969894};
    public static final int[] IDS_da = {2130969598, 2130969747, 2130969748, 2130969769, 2130969770, 2130969771, 2130969773, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786};
    public static final int[] IDS_ma = {16843044, 16843045, 16843074, 2130970219, 2130970248, 2130970297, 2130970298, 2130970302, 2130970414, 2130970415, 2130970416, 2130970462, 2130970472, 2130970473};
    /**
     * IDS_na's single value, 2130970495, is also the last value of IDS_T4 and of IDS_W4.
     */
    public static final int[] IDS_na = {2130970495};
    public static final int[] IDS_oa = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969036, 2130969565, 2130969744, 2130969745, 2130970295, 2130970296, 2130970303, 2130970304};
    /**
     * IDS_pa is IDS_oa without 2130969565, 2130969744 and 2130969745. The two arrays agree at
     * positions 0 to 5, but 2130970295 is at position 9 in IDS_oa and at position 6 here.
     */
    public static final int[] IDS_pa = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969036, 2130970295, 2130970296, 2130970303, 2130970304};
    public static final int[] IDS_qa = {16842754, 16842994, 16843087};
    /**
     * IDS_ra has 27 elements. It runs from 2130970305 to 2130970326 without gaps, then holds
     * 2130970328, 2130970329 and 2130970331 to 2130970333, leaving out 2130970327 and 2130970330.
     */
    public static final int[] IDS_ra = {2130970305, 2130970306, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970328, 2130970329, 2130970331, 2130970332, 2130970333};
    public static final int[] IDS_sa = {2130969751};
    public static final int[] IDS_ua = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969184, 2130969195, 2130970338, 2130970393};
    public static final int[] IDS_va = {2130970388};
    public static final int[] IDS_wa = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969108, 2130969109, 2130969112, 2130969210, 2130969211, 2130969212, 2130969213, 2130969219, 2130969221, 2130969223, 2130969224, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970080, 2130970081, 2130970082, 2130970101, 2130970102, 2130970103, 2130970196, 2130970204, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970290, 2130970291, 2130970292};
    public static final int[] IDS_xa = {2130969857, 2130969859, 2130969860, 2130969861, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969871, 2130969872, 2130969873, 2130969875, 2130969876, 2130969881, 2130969897, 2130969898, 2130969901, 2130969902, 2130969903, 2130969904, 2130969926, 2130969939, 2130969940, 2130969941, 2130969945, 2130969961, 2130969977, 2130969988, 2130970013, 2130970014, 2130970022};
    public static final int[] IDS_ya = {2130969276, 2130969277};
    public static final int[] IDS_za = {16842804, 2130969093, 2130969094};
    public static final int[] IDS_Aa = {2130969774, 2130969775};
    public static final int[] IDS_Ba = {16842927, 16843072, 2130968768, 2130968860, 2130968861, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130969422, 2130969424, 2130969489, 2130969791, 2130969889, 2130970010, 2130970012, 2130970023, 2130970024, 2130970087, 2130970285, 2130970287, 2130970288, 2130970429, 2130970434, 2130970435, 2130970436, 2130970437, 2130970438, 2130970439, 2130970441, 2130970442};
    public static final int[] IDS_Ca = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968701};
    public static final int[] IDS_Da = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970474};
    public static final int[] IDS_Ea = {16842960, 2130968690, 2130968949, 2130968950, 2130969067, 2130969324, 2130969846, 2130970070, 2130970256, 2130970475, 2130970477};
    public static final int[] IDS_Fa = {2130968953, 2130970134, 2130970135, 2130970136, 2130970137};
    public static final int[] IDS_Ga = {16842752, 16842970, 2130970053, 2130970056, 2130970404};
    public static final int[] IDS_Ha = {16842964, 2130968701, 2130968702};
    /**
     * IDS_Ia holds the single value 16842948, which is also at position 0 of IDS_N0, IDS_O0,
     * IDS_Q0, IDS_g4 and IDS_l8, and at position 1 of IDS_h4.
     */
    public static final int[] IDS_Ia = {16842948};
    public static final int[] IDS_Ja = {16842960, 16842994, 16842995};
    /**
     * IDS_Ka holds six consecutive values, so position k holds 2130970516 plus k, and 5 is its
     * last valid index.
     */
    public static final int[] IDS_Ka = {2130970516, 2130970517, 2130970518, 2130970519, 2130970520, 2130970521};
    public static final int[] IDS_Ra = {2130969969, 2130969970};
    public static final int[] IDS_Ua = {2130969870, 2130969877, 2130969878, 2130969899, 2130969900, 2130970011};
    /**
     * IDS_bb holds nine values in two consecutive stretches: 2130969558 to 2130969561 at positions
     * 0 to 3, and 2130969697 to 2130969701 at positions 4 to 8.
     */
    public static final int[] IDS_bb = {2130969558, 2130969559, 2130969560, 2130969561, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701};
}
