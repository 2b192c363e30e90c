/*
 * Holds two kinds of fixed data and no methods: int arrays of ids, and int constants that give
 * positions inside such arrays. Every non-empty array lists its ids in strictly ascending order,
 * so the lower-range values (about 16.8 million) always come before the upper-range ones (about
 * 2.13 billion). Reading a slot means applying an index to an array, so an index has meaning only
 * against the array whose order it counts. The index constants lie between 0 and 71 and often
 * share a value.
 */
package app.resources;

/** Attribute id arrays for reading styled attributes, and the indices of entries within them. */
public final class ResourceIds {
    /**
     * Each ID_ field is a compile-time constant, so javac copies its literal into any class that
     * reads it. Changing ID_1 from 14 to 15 reaches a caller only once that caller is recompiled
     * too; until then it keeps reading slot 14.
     */
    public static final int ID_1 = 14;
    public static final int ID_2 = 16;
    public static final int ID_3 = 7;
    public static final int ID_4 = 10;
    public static final int ID_5 = 5;
    /**
     * ID_6 is 0, the first slot. Index 0 exists in every array below except ARRAY_4 and ARRAY_14,
     * which have length 0, so even this index throws ArrayIndexOutOfBoundsException against those
     * two.
     */
    public static final int ID_6 = 0;
    public static final int ID_7 = 23;
    public static final int ID_8 = 1;
    /**
     * ID_9 has the same value as ID_6. Equal values are expected, because an index only counts
     * positions in one array; 0 names whatever that array holds first, and that differs from array
     * to array.
     */
    public static final int ID_9 = 0;
    public static final int ID_10 = 4;
    /**
     * ID_11 = 40 can only be used with an array of at least 41 entries. ARRAY_1 has 29 (indices 0
     * to 28), so slot 40 would throw there. ARRAY_19, ARRAY_29, ARRAY_38, ARRAY_39, ARRAY_41,
     * ARRAY_66 and ARRAY_132 are the arrays in this class that are long enough to have it.
     */
    public static final int ID_11 = 40;
    public static final int ID_12 = 15;
    public static final int ID_13 = 17;
    public static final int ID_14 = 8;
    public static final int ID_15 = 11;
    public static final int ID_16 = 6;
    public static final int ID_17 = 1;
    public static final int ID_18 = 24;
    public static final int ID_19 = 2;
    public static final int ID_20 = 1;
    public static final int ID_21 = 5;
    /**
     * 41 is exactly the last valid index of ARRAY_29, which holds 42 entries. Java arrays do not
     * wrap, so one step past that end, to 42, throws rather than reading slot 0.
     */
    public static final int ID_22 = 41;
    public static final int ID_23 = 16;
    public static final int ID_24 = 18;
    public static final int ID_25 = 9;
    public static final int ID_26 = 12;
    public static final int ID_27 = 7;
    public static final int ID_28 = 2;
    public static final int ID_29 = 0;
    public static final int ID_30 = 25;
    public static final int ID_31 = 3;
    public static final int ID_32 = 2;
    public static final int ID_33 = 6;
    public static final int ID_34 = 42;
    public static final int ID_35 = 19;
    public static final int ID_36 = 10;
    public static final int ID_37 = 15;
    public static final int ID_38 = 8;
    public static final int ID_39 = 3;
    public static final int ID_40 = 1;
    public static final int ID_41 = 26;
    public static final int ID_42 = 4;
    public static final int ID_43 = 3;
    public static final int ID_44 = 7;
    public static final int ID_45 = 43;
    public static final int ID_46 = 0;
    public static final int ID_47 = 20;
    public static final int ID_48 = 11;
    public static final int ID_49 = 16;
    public static final int ID_50 = 9;
    public static final int ID_51 = 4;
    public static final int ID_52 = 2;
    public static final int ID_53 = 27;
    public static final int ID_54 = 5;
    public static final int ID_55 = 4;
    public static final int ID_56 = 8;
    public static final int ID_57 = 44;
    public static final int ID_58 = 1;
    public static final int ID_59 = 21;
    public static final int ID_60 = 12;
    public static final int ID_61 = 10;
    public static final int ID_62 = 6;
    public static final int ID_63 = 3;
    /**
     * These constants carry no range check of their own. A value that does not fit its array,
     * whether negative or at least the array's length, is caught only when the array is indexed,
     * as an ArrayIndexOutOfBoundsException at that read.
     */
    public static final int ID_64 = 30;
    public static final int ID_65 = 6;
    public static final int ID_66 = 5;
    public static final int ID_67 = 9;
    public static final int ID_68 = 45;
    public static final int ID_69 = 0;
    public static final int ID_70 = 2;
    public static final int ID_71 = 22;
    public static final int ID_72 = 13;
    public static final int ID_73 = 0;
    public static final int ID_74 = 11;
    public static final int ID_75 = 7;
    public static final int ID_76 = 4;
    public static final int ID_77 = 31;
    public static final int ID_78 = 7;
    public static final int ID_79 = 6;
    public static final int ID_80 = 10;
    public static final int ID_81 = 46;
    public static final int ID_82 = 1;
    public static final int ID_83 = 23;
    public static final int ID_84 = 14;
    public static final int ID_85 = 12;
    public static final int ID_86 = 8;
    public static final int ID_87 = 32;
    public static final int ID_88 = 8;
    public static final int ID_89 = 7;
    public static final int ID_90 = 12;
    public static final int ID_91 = 47;
    public static final int ID_92 = 2;
    public static final int ID_93 = 0;
    public static final int ID_94 = 24;
    public static final int ID_95 = 15;
    public static final int ID_96 = 0;
    public static final int ID_97 = 13;
    public static final int ID_98 = 9;
    public static final int ID_99 = 0;
    public static final int ID_100 = 33;
    public static final int ID_101 = 9;
    public static final int ID_102 = 8;
    public static final int ID_103 = 14;
    public static final int ID_104 = 48;
    public static final int ID_105 = 3;
    public static final int ID_106 = 1;
    public static final int ID_107 = 25;
    public static final int ID_108 = 16;
    public static final int ID_109 = 1;
    public static final int ID_110 = 14;
    public static final int ID_111 = 10;
    public static final int ID_112 = 1;
    public static final int ID_113 = 34;
    public static final int ID_114 = 9;
    public static final int ID_115 = 49;
    public static final int ID_116 = 4;
    public static final int ID_117 = 2;
    public static final int ID_118 = 26;
    public static final int ID_119 = 17;
    public static final int ID_120 = 15;
    public static final int ID_121 = 2;
    public static final int ID_122 = 0;
    public static final int ID_123 = 0;
    public static final int ID_124 = 50;
    public static final int ID_125 = 5;
    public static final int ID_126 = 3;
    public static final int ID_127 = 27;
    public static final int ID_128 = 18;
    public static final int ID_129 = 16;
    public static final int ID_130 = 3;
    public static final int ID_131 = 1;
    public static final int ID_132 = 51;
    public static final int ID_133 = 6;
    public static final int ID_134 = 4;
    public static final int ID_135 = 28;
    public static final int ID_136 = 19;
    public static final int ID_137 = 19;
    public static final int ID_138 = 0;
    public static final int ID_139 = 4;
    public static final int ID_140 = 2;
    public static final int ID_141 = 0;
    public static final int ID_142 = 52;
    public static final int ID_143 = 7;
    public static final int ID_144 = 5;
    public static final int ID_145 = 29;
    public static final int ID_146 = 20;
    public static final int ID_147 = 0;
    public static final int ID_148 = 20;
    public static final int ID_149 = 1;
    public static final int ID_150 = 5;
    public static final int ID_151 = 3;
    public static final int ID_152 = 1;
    public static final int ID_153 = 53;
    public static final int ID_154 = 8;
    public static final int ID_155 = 6;
    public static final int ID_156 = 30;
    public static final int ID_157 = 21;
    public static final int ID_158 = 1;
    public static final int ID_159 = 21;
    public static final int ID_160 = 2;
    public static final int ID_161 = 6;
    public static final int ID_162 = 4;
    public static final int ID_163 = 2;
    public static final int ID_164 = 54;
    public static final int ID_165 = 9;
    public static final int ID_166 = 7;
    public static final int ID_167 = 31;
    public static final int ID_168 = 22;
    public static final int ID_169 = 2;
    public static final int ID_170 = 3;
    public static final int ID_171 = 7;
    public static final int ID_172 = 5;
    public static final int ID_173 = 3;
    public static final int ID_174 = 55;
    public static final int ID_175 = 10;
    public static final int ID_176 = 8;
    public static final int ID_177 = 32;
    public static final int ID_178 = 23;
    public static final int ID_179 = 0;
    public static final int ID_180 = 8;
    public static final int ID_181 = 0;
    public static final int ID_182 = 6;
    public static final int ID_183 = 4;
    public static final int ID_184 = 56;
    public static final int ID_185 = 11;
    public static final int ID_186 = 9;
    public static final int ID_187 = 33;
    public static final int ID_188 = 1;
    public static final int ID_189 = 0;
    public static final int ID_190 = 9;
    public static final int ID_191 = 9;
    public static final int ID_192 = 0;
    public static final int ID_193 = 5;
    public static final int ID_194 = 57;
    /**
     * Moving these declarations around changes nothing at run time, because each constant stands
     * alone. In the arrays below, by contrast, the written order of the entries is what defines
     * every index.
     */
    public static final int ID_195 = 12;
    public static final int ID_196 = 10;
    public static final int ID_197 = 34;
    public static final int ID_198 = 0;
    public static final int ID_199 = 2;
    public static final int ID_200 = 1;
    public static final int ID_201 = 10;
    public static final int ID_202 = 0;
    public static final int ID_203 = 10;
    public static final int ID_204 = 6;
    public static final int ID_205 = 58;
    public static final int ID_206 = 13;
    public static final int ID_207 = 11;
    public static final int ID_208 = 35;
    public static final int ID_209 = 1;
    public static final int ID_210 = 3;
    public static final int ID_211 = 11;
    public static final int ID_212 = 1;
    public static final int ID_213 = 7;
    public static final int ID_214 = 59;
    public static final int ID_215 = 14;
    public static final int ID_216 = 12;
    public static final int ID_217 = 36;
    public static final int ID_218 = 0;
    public static final int ID_219 = 12;
    public static final int ID_220 = 2;
    public static final int ID_221 = 0;
    public static final int ID_222 = 8;
    /**
     * Index 62 needs at least 63 entries. The arrays here that reach that length are ARRAY_19 (131
     * entries), ARRAY_38 (124), ARRAY_39 (115), ARRAY_41 (122), ARRAY_66 (76) and ARRAY_132 (72).
     */
    public static final int ID_223 = 62;
    public static final int ID_224 = 15;
    public static final int ID_225 = 13;
    public static final int ID_226 = 37;
    public static final int ID_227 = 1;
    public static final int ID_228 = 1;
    public static final int ID_229 = 13;
    public static final int ID_230 = 3;
    public static final int ID_231 = 1;
    public static final int ID_232 = 9;
    public static final int ID_233 = 63;
    public static final int ID_234 = 16;
    public static final int ID_235 = 14;
    public static final int ID_236 = 39;
    public static final int ID_237 = 3;
    public static final int ID_238 = 2;
    public static final int ID_239 = 4;
    public static final int ID_240 = 2;
    public static final int ID_241 = 10;
    public static final int ID_242 = 64;
    public static final int ID_243 = 17;
    public static final int ID_244 = 15;
    public static final int ID_245 = 40;
    public static final int ID_246 = 4;
    public static final int ID_247 = 3;
    public static final int ID_248 = 0;
    public static final int ID_249 = 0;
    public static final int ID_250 = 0;
    public static final int ID_251 = 5;
    public static final int ID_252 = 3;
    public static final int ID_253 = 11;
    public static final int ID_254 = 65;
    public static final int ID_255 = 18;
    public static final int ID_256 = 16;
    public static final int ID_257 = 41;
    public static final int ID_258 = 5;
    public static final int ID_259 = 4;
    public static final int ID_260 = 1;
    public static final int ID_261 = 1;
    public static final int ID_262 = 6;
    public static final int ID_263 = 4;
    public static final int ID_264 = 12;
    public static final int ID_265 = 66;
    public static final int ID_266 = 19;
    public static final int ID_267 = 17;
    public static final int ID_268 = 6;
    public static final int ID_269 = 2;
    public static final int ID_270 = 2;
    public static final int ID_271 = 0;
    public static final int ID_272 = 5;
    public static final int ID_273 = 13;
    public static final int ID_274 = 67;
    public static final int ID_275 = 20;
    public static final int ID_276 = 18;
    public static final int ID_277 = 0;
    public static final int ID_278 = 7;
    public static final int ID_279 = 3;
    public static final int ID_280 = 3;
    public static final int ID_281 = 0;
    public static final int ID_282 = 6;
    public static final int ID_283 = 14;
    public static final int ID_284 = 68;
    public static final int ID_285 = 21;
    public static final int ID_286 = 19;
    public static final int ID_287 = 1;
    public static final int ID_288 = 8;
    public static final int ID_289 = 4;
    public static final int ID_290 = 4;
    public static final int ID_291 = 0;
    public static final int ID_292 = 2;
    public static final int ID_293 = 7;
    public static final int ID_294 = 15;
    public static final int ID_295 = 69;
    public static final int ID_296 = 20;
    public static final int ID_297 = 2;
    public static final int ID_298 = 9;
    public static final int ID_299 = 5;
    public static final int ID_300 = 1;
    public static final int ID_301 = 3;
    public static final int ID_302 = 8;
    public static final int ID_303 = 16;
    public static final int ID_304 = 70;
    public static final int ID_305 = 1;
    public static final int ID_306 = 21;
    public static final int ID_307 = 3;
    public static final int ID_308 = 0;
    public static final int ID_309 = 2;
    public static final int ID_310 = 4;
    public static final int ID_311 = 9;
    public static final int ID_312 = 17;
    /**
     * 71 is the largest value among the ID_ constants, and 0 is the smallest. ARRAY_132 has
     * exactly 72 entries, so 71 is its final slot, while ARRAY_66 and ARRAY_19 still have entries
     * past it.
     */
    public static final int ID_313 = 71;
    public static final int ID_314 = 2;
    public static final int ID_315 = 23;
    public static final int ID_316 = 4;
    public static final int ID_317 = 0;
    public static final int ID_318 = 0;
    public static final int ID_319 = 1;
    public static final int ID_320 = 3;
    public static final int ID_321 = 5;
    public static final int ID_322 = 10;
    public static final int ID_323 = 18;
    public static final int ID_324 = 3;
    public static final int ID_325 = 5;
    public static final int ID_326 = 1;
    public static final int ID_327 = 1;
    public static final int ID_328 = 2;
    public static final int ID_329 = 4;
    public static final int ID_330 = 6;
    public static final int ID_331 = 11;
    public static final int ID_332 = 19;
    public static final int ID_333 = 0;
    public static final int ID_334 = 4;
    public static final int ID_335 = 6;
    public static final int ID_336 = 0;
    public static final int ID_337 = 2;
    public static final int ID_338 = 2;
    public static final int ID_339 = 3;
    public static final int ID_340 = 5;
    public static final int ID_341 = 7;
    public static final int ID_342 = 12;
    public static final int ID_343 = 20;
    public static final int ID_344 = 1;
    public static final int ID_345 = 5;
    public static final int ID_346 = 2;
    public static final int ID_347 = 3;
    public static final int ID_348 = 4;
    public static final int ID_349 = 6;
    public static final int ID_350 = 8;
    public static final int ID_351 = 13;
    public static final int ID_352 = 21;
    public static final int ID_353 = 2;
    public static final int ID_354 = 6;
    public static final int ID_355 = 3;
    public static final int ID_356 = 0;
    public static final int ID_357 = 3;
    public static final int ID_358 = 0;
    public static final int ID_359 = 4;
    public static final int ID_360 = 0;
    public static final int ID_361 = 5;
    public static final int ID_362 = 7;
    public static final int ID_363 = 9;
    public static final int ID_364 = 14;
    public static final int ID_365 = 22;
    public static final int ID_366 = 7;
    public static final int ID_367 = 1;
    public static final int ID_368 = 4;
    public static final int ID_369 = 1;
    public static final int ID_370 = 5;
    public static final int ID_371 = 1;
    public static final int ID_372 = 6;
    public static final int ID_373 = 8;
    public static final int ID_374 = 10;
    public static final int ID_375 = 15;
    public static final int ID_376 = 23;
    public static final int ID_377 = 8;
    public static final int ID_378 = 2;
    public static final int ID_379 = 5;
    public static final int ID_380 = 6;
    public static final int ID_381 = 2;
    public static final int ID_382 = 7;
    public static final int ID_383 = 9;
    public static final int ID_384 = 11;
    public static final int ID_385 = 16;
    public static final int ID_386 = 24;
    public static final int ID_387 = 0;
    public static final int ID_388 = 0;
    public static final int ID_389 = 0;
    public static final int ID_390 = 6;
    public static final int ID_391 = 7;
    public static final int ID_392 = 8;
    public static final int ID_393 = 10;
    public static final int ID_394 = 12;
    /**
     * As constant expressions these fields are legal case labels. Two of equal value, such as ID_6
     * and ID_9 (both 0), cannot label two cases of the same switch, because the compiler rejects
     * the duplicate.
     */
    public static final int ID_395 = 17;
    public static final int ID_396 = 25;
    public static final int ID_397 = 1;
    public static final int ID_398 = 1;
    public static final int ID_399 = 0;
    public static final int ID_400 = 1;
    public static final int ID_401 = 0;
    public static final int ID_402 = 8;
    public static final int ID_403 = 9;
    public static final int ID_404 = 11;
    public static final int ID_405 = 13;
    public static final int ID_406 = 18;
    public static final int ID_407 = 26;
    public static final int ID_408 = 2;
    public static final int ID_409 = 2;
    public static final int ID_410 = 1;
    public static final int ID_411 = 3;
    public static final int ID_412 = 1;
    public static final int ID_413 = 0;
    public static final int ID_414 = 9;
    public static final int ID_415 = 0;
    public static final int ID_416 = 10;
    public static final int ID_417 = 14;
    public static final int ID_418 = 19;
    public static final int ID_419 = 27;
    public static final int ID_420 = 3;
    public static final int ID_421 = 3;
    public static final int ID_422 = 2;
    public static final int ID_423 = 4;
    public static final int ID_424 = 1;
    public static final int ID_425 = 0;
    public static final int ID_426 = 1;
    public static final int ID_427 = 11;
    public static final int ID_428 = 0;
    public static final int ID_429 = 15;
    public static final int ID_430 = 20;
    public static final int ID_431 = 28;
    public static final int ID_432 = 4;
    public static final int ID_433 = 4;
    public static final int ID_434 = 3;
    public static final int ID_435 = 5;
    public static final int ID_436 = 0;
    public static final int ID_437 = 1;
    public static final int ID_438 = 0;
    public static final int ID_439 = 2;
    public static final int ID_440 = 12;
    public static final int ID_441 = 3;
    public static final int ID_442 = 16;
    public static final int ID_443 = 21;
    public static final int ID_444 = 29;
    public static final int ID_445 = 5;
    public static final int ID_446 = 5;
    public static final int ID_447 = 4;
    public static final int ID_448 = 6;
    public static final int ID_449 = 1;
    public static final int ID_450 = 0;
    public static final int ID_451 = 2;
    public static final int ID_452 = 1;
    public static final int ID_453 = 3;
    public static final int ID_454 = 13;
    public static final int ID_455 = 4;
    public static final int ID_456 = 17;
    public static final int ID_457 = 22;
    public static final int ID_458 = 30;
    public static final int ID_459 = 6;
    public static final int ID_460 = 6;
    public static final int ID_461 = 5;
    public static final int ID_462 = 7;
    public static final int ID_463 = 2;
    public static final int ID_464 = 1;
    public static final int ID_465 = 3;
    public static final int ID_466 = 2;
    public static final int ID_467 = 4;
    public static final int ID_468 = 14;
    public static final int ID_469 = 7;
    public static final int ID_470 = 18;
    public static final int ID_471 = 23;
    public static final int ID_472 = 31;
    public static final int ID_473 = 7;
    public static final int ID_474 = 7;
    public static final int ID_475 = 6;
    public static final int ID_476 = 8;
    public static final int ID_477 = 2;
    public static final int ID_478 = 4;
    public static final int ID_479 = 3;
    public static final int ID_480 = 15;
    public static final int ID_481 = 8;
    public static final int ID_482 = 19;
    public static final int ID_483 = 24;
    public static final int ID_484 = 32;
    public static final int ID_485 = 8;
    public static final int ID_486 = 7;
    public static final int ID_487 = 9;
    public static final int ID_488 = 0;
    public static final int ID_489 = 3;
    public static final int ID_490 = 5;
    public static final int ID_491 = 4;
    public static final int ID_492 = 16;
    public static final int ID_493 = 9;
    public static final int ID_494 = 20;
    public static final int ID_495 = 25;
    public static final int ID_496 = 33;
    public static final int ID_497 = 8;
    public static final int ID_498 = 10;
    public static final int ID_499 = 1;
    public static final int ID_500 = 4;
    public static final int ID_501 = 5;
    public static final int ID_502 = 17;
    public static final int ID_503 = 14;
    public static final int ID_504 = 21;
    public static final int ID_505 = 26;
    public static final int ID_506 = 34;
    public static final int ID_507 = 9;
    public static final int ID_508 = 11;
    public static final int ID_509 = 2;
    public static final int ID_510 = 5;
    public static final int ID_511 = 0;
    public static final int ID_512 = 6;
    public static final int ID_513 = 18;
    public static final int ID_514 = 15;
    public static final int ID_515 = 22;
    public static final int ID_516 = 35;
    public static final int ID_517 = 0;
    public static final int ID_518 = 10;
    public static final int ID_519 = 12;
    public static final int ID_520 = 3;
    public static final int ID_521 = 6;
    public static final int ID_522 = 1;
    public static final int ID_523 = 7;
    public static final int ID_524 = 19;
    public static final int ID_525 = 22;
    public static final int ID_526 = 23;
    public static final int ID_527 = 0;
    public static final int ID_528 = 36;
    public static final int ID_529 = 1;
    public static final int ID_530 = 11;
    public static final int ID_531 = 13;
    public static final int ID_532 = 4;
    public static final int ID_533 = 7;
    public static final int ID_534 = 2;
    public static final int ID_535 = 11;
    public static final int ID_536 = 20;
    public static final int ID_537 = 25;
    public static final int ID_538 = 24;
    public static final int ID_539 = 1;
    public static final int ID_540 = 37;
    public static final int ID_541 = 2;
    public static final int ID_542 = 12;
    public static final int ID_543 = 14;
    public static final int ID_544 = 5;
    public static final int ID_545 = 8;
    public static final int ID_546 = 3;
    public static final int ID_547 = 12;
    public static final int ID_548 = 21;
    public static final int ID_549 = 2;
    public static final int ID_550 = 38;
    public static final int ID_551 = 13;
    public static final int ID_552 = 15;
    public static final int ID_553 = 6;
    public static final int ID_554 = 9;
    public static final int ID_555 = 4;
    public static final int ID_556 = 22;
    public static final int ID_557 = 0;
    public static final int ID_558 = 3;
    public static final int ID_559 = 39;
    /**
     * ARRAY_1 holds 29 ids, so its valid indices run 0 to 28. An id added at its sorted place
     * pushes every later entry one slot higher. The final modifier fixes only the reference: an
     * assignment such as ARRAY_1[0] = x still compiles, and every other reader of this shared
     * array would see it.
     */
    public static final int[] ARRAY_1 = {
            2130968692, 2130968699, 2130968700, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960,
            2130968961, 2130969010, 2130969037, 2130969038, 2130969076, 2130969209, 2130969217, 2130969225,
            2130969226, 2130969231, 2130969253, 2130969290, 2130969422, 2130970026, 2130970087, 2130970113,
            2130970114, 2130970285, 2130970289, 2130970429, 2130970444,
    };
    /**
     * A single entry, so 0 is its only valid index. 16842931 is also the first entry of ARRAY_43,
     * ARRAY_68 and ARRAY_101, so slot 0 reads it in all four arrays.
     */
    public static final int[] ARRAY_2 = {
            16842931,
    };
    /**
     * Five entries, indices 0 to 4. Positions are fixed by order. If one id were inserted right
     * after 16843071, the entry now at index 4 (2130969933) would move to 5, and a lookup still
     * using 4 would read 2130969932 without any error.
     */
    public static final int[] ARRAY_3 = {
            16843071, 2130969930, 2130969931, 2130969932, 2130969933,
    };
    /**
     * Length 0, so a loop over it runs zero times and any index throws. The {} initializer creates
     * its own array object, so ARRAY_4 == ARRAY_14 is false even though both are empty.
     */
    public static final int[] ARRAY_4 = {};
    /**
     * Shares ids with ARRAY_1 but not positions. 2130968692 and 2130968699 sit at indices 0 and 1
     * in both, yet 2130969209 is at index 3 here and at index 13 in ARRAY_1, so an index counted
     * for one array cannot be reused on the other.
     */
    public static final int[] ARRAY_5 = {
            2130968692, 2130968699, 2130968859, 2130969209, 2130970289, 2130970444,
    };
    /**
     * Two entries, so only indices 0 and 1 exist; index 2 already throws.
     */
    public static final int[] ARRAY_6 = {
            2130969110, 2130969266,
    };
    /**
     * 20 entries. 16842994 is its only lower-range value, so it alone occupies index 0 and every
     * other id sits at index 1 or later.
     */
    public static final int[] ARRAY_7 = {
            16842994, 2130968770, 2130968774, 2130968799, 2130969410, 2130969411, 2130969855, 2130969856,
            2130969869, 2130969888, 2130969890, 2130969911, 2130969914, 2130969915, 2130969916, 2130969917,
            2130970131, 2130970132, 2130970220, 2130970228,
    };
    /**
     * Holds the same six ids in the same order as ARRAY_123, but as a separate object.
     * Arrays.equals(ARRAY_8, ARRAY_123) is true while ARRAY_8 == ARRAY_123 is false, and a write
     * to one leaves the other unchanged.
     */
    public static final int[] ARRAY_8 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    /**
     * 16843161 is at index 1 here but at index 0 in ARRAY_10 and ARRAY_124, because 16842960
     * precedes it only in this array.
     */
    public static final int[] ARRAY_9 = {
            16842960, 16843161,
    };
    /**
     * Four lower-range ids, indices 0 to 3; 16843161 opens it at index 0.
     */
    public static final int[] ARRAY_10 = {
            16843161, 16843849, 16843850, 16843851,
    };
    /**
     * 2130969076 sits at index 3 here, after three lower-range ids. The same value is at index 12
     * in ARRAY_1 and at index 0 in ARRAY_46, so one id needs a different index in each array.
     */
    public static final int[] ARRAY_11 = {
            16842964, 16843919, 16844096, 2130969076, 2130969111, 2130969398, 2130969399, 2130969400,
            2130970275,
    };
    /**
     * Four entries in two adjacent pairs. Because of the jump between the pairs, index 2 holds
     * 2130970271, not 2130970268.
     */
    public static final int[] ARRAY_12 = {
            2130970266, 2130970267, 2130970271, 2130970272,
    };
    /**
     * Three consecutive values, so here an index equals the value minus 2130969394 (2130969396 is
     * at 2). That shortcut holds only for a run without gaps and fails for arrays that skip
     * values, such as ARRAY_19 or ARRAY_129.
     */
    public static final int[] ARRAY_13 = {
            2130969394, 2130969395, 2130969396,
    };
    /**
     * Also length 0 and a distinct object from ARRAY_4. Indexing it at any position, 0 included,
     * throws.
     */
    public static final int[] ARRAY_14 = {};
    /**
     * One lower-range id at index 0, then three upper-range ids at indices 1 to 3.
     */
    public static final int[] ARRAY_15 = {
            16843033, 2130970254, 2130970426, 2130970427,
    };
    /**
     * Same shape as ARRAY_15 but with a different lower-range id, 16843074, at index 0. That id is
     * at index 2 in ARRAY_126.
     */
    public static final int[] ARRAY_16 = {
            16843074, 2130970420, 2130970421, 2130970422,
    };
    /**
     * All seven entries are lower-range. Its first, 16842804, also opens ARRAY_18, ARRAY_29,
     * ARRAY_86, ARRAY_113, ARRAY_114, ARRAY_133 and ARRAY_135, so index 0 reads that id in each of
     * them.
     */
    public static final int[] ARRAY_17 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };
    /**
     * 22 entries, indices 0 to 21. Its last four ids (2130969184, 2130969195, 2130970338,
     * 2130970393) are also the last four of ARRAY_130. They sit at indices 18 to 21 here and at 12
     * to 15 there.
     */
    public static final int[] ARRAY_18 = {
            16842804, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130969052, 2130969053,
            2130969054, 2130969055, 2130969057, 2130969058, 2130969059, 2130969060, 2130969080, 2130969146,
            2130969184, 2130969195, 2130969320, 2130969402, 2130970338, 2130970393,
    };
    /**
     * 131 entries, indices 0 to 130. After the two lower-range ids, 2130968609 through 2130968641
     * run almost unbroken from index 2, but 2130968622 is absent. So 2130968621 is at index 14 and
     * 2130968623 at index 15, and an index cannot be worked out as value minus start across that
     * skip.
     */
    public static final int[] ARRAY_19 = {
            16842839, 16842926, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
            2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968623,
            2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631,
            2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639,
            2130968640, 2130968641, 2130968646, 2130968654, 2130968655, 2130968656, 2130968657, 2130968682,
            2130968739, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968775, 2130968776,
            2130968805, 2130968816, 2130968874, 2130968875, 2130968879, 2130968881, 2130968882, 2130968883,
            2130968884, 2130968913, 2130968915, 2130968939, 2130968972, 2130969028, 2130969033, 2130969034,
            2130969040, 2130969045, 2130969064, 2130969065, 2130969072, 2130969073, 2130969075, 2130969225,
            2130969243, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969858, 2130969896,
            2130969947, 2130969948, 2130970060, 2130970061, 2130970062, 2130970086, 2130970088, 2130970121,
            2130970124, 2130970125, 2130970126, 2130970164, 2130970169, 2130970171, 2130970172, 2130970242,
            2130970243, 2130970301, 2130970361, 2130970363, 2130970364, 2130970365, 2130970367, 2130970368,
            2130970369, 2130970370, 2130970381, 2130970382, 2130970450, 2130970451, 2130970453, 2130970454,
            2130970500, 2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970528, 2130970529,
            2130970530, 2130970531, 2130970532,
    };
    /**
     * 22 entries with no lower-range id, so 2130968693 is at index 0. 2130968708 is absent from
     * the 2130968703 to 2130968717 run, which puts 2130968709 at index 6 rather than 7.
     */
    public static final int[] ARRAY_20 = {
            2130968693, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968709, 2130968710,
            2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130969227,
            2130969228, 2130969490, 2130970035, 2130970039, 2130970498, 2130970499,
    };
    /**
     * Nine entries, indices 0 to 8: one lower-range id at 0, followed by eight upper-range ids.
     */
    public static final int[] ARRAY_21 = {
            16843065, 2130969214, 2130969254, 2130969799, 2130970210, 2130970214, 2130970463, 2130970466,
            2130970471,
    };
    /**
     * 17 entries. The run 2130969129 to 2130969135 fills indices 3 to 9 without a gap, so for
     * those seven the index is the value minus 2130969126.
     */
    public static final int[] ARRAY_22 = {
            2130968648, 2130968701, 2130969076, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
            2130969134, 2130969135, 2130969218, 2130969792, 2130970025, 2130970052, 2130970054, 2130970055,
            2130970138,
    };
    /**
     * Three entries. 16843072 is at index 0 here but at index 1 in ARRAY_27 and ARRAY_134.
     */
    public static final int[] ARRAY_23 = {
            16843072, 2130968946, 2130969283,
    };
    /**
     * Its last seven ids, from 2130969434 to 2130970058, are exactly the content of ARRAY_60. They
     * sit at indices 14 to 20 here and 0 to 6 there, so shared ids still need separate index
     * values for each array.
     */
    public static final int[] ARRAY_24 = {
            16843039, 16843040, 16843840, 2130968701, 2130968724, 2130968725, 2130968726, 2130968727,
            2130968728, 2130968730, 2130968731, 2130968732, 2130968733, 2130969203, 2130969434, 2130969439,
            2130969441, 2130970052, 2130970054, 2130970055, 2130970058, 2130970196, 2130970204, 2130970209,
    };
    /**
     * One entry; 0 is the only index that does not throw.
     */
    public static final int[] ARRAY_25 = {
            2130968662,
    };
    public static final int[] ARRAY_26 = {
            2130970120, 2130970207,
    };
    /**
     * 13 entries. Its last five ids are also in ARRAY_116, which has 2130968965 between them, so
     * 2130968966 is at index 10 here but at index 3 there.
     */
    public static final int[] ARRAY_27 = {
            16843071, 16843072, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786,
            2130968963, 2130968964, 2130968966, 2130968967, 2130968969,
    };
    public static final int[] ARRAY_28 = {
            16843016, 2130968802, 2130968803, 2130968804,
    };
    /**
     * 42 entries, indices 0 to 41. Its seven lower-range ids fill indices 0 to 6, so 2130968808 is
     * at 7.
     */
    public static final int[] ARRAY_29 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968808, 2130968809,
            2130968813, 2130968814, 2130968817, 2130968818, 2130968819, 2130968821, 2130968822, 2130968823,
            2130968824, 2130968825, 2130968826, 2130968827, 2130968832, 2130968833, 2130968834, 2130968836,
            2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130969095,
            2130969215, 2130969232, 2130969237, 2130970140, 2130970196, 2130970204, 2130970216, 2130970383,
            2130970399,
    };
    /**
     * Seven entries. 2130970173 is at index 4 here and at 2 in ARRAY_75; 2130970231 is at 6 here
     * and at 3 there.
     */
    public static final int[] ARRAY_30 = {
            2130968807, 2130968828, 2130968829, 2130968830, 2130970173, 2130970229, 2130970231,
    };
    public static final int[] ARRAY_31 = {
            2130969257, 2130969259, 2130969265,
    };
    public static final int[] ARRAY_32 = {
            2130968848, 2130968851,
    };
    public static final int[] ARRAY_33 = {
            2130968849, 2130969470, 2130970174,
    };
    /**
     * 24 entries. 2130969113 to 2130969120 occupy indices 4 to 11 in one unbroken run.
     */
    public static final int[] ARRAY_34 = {
            2130968864, 2130968865, 2130968866, 2130968970, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969128, 2130969197, 2130969493, 2130970146,
            2130970148, 2130970276, 2130970429, 2130970431, 2130970432, 2130970440, 2130970443, 2130970449,
    };
    public static final int[] ARRAY_35 = {
            2130969329, 2130969330,
    };
    public static final int[] ARRAY_36 = {
            16843173, 16843551, 16844359, 2130968663, 2130969313,
    };
    /**
     * Four entries. ARRAY_79 begins with the same two ids at the same indices 0 and 1, but
     * 2130968778 is at index 2 here and at index 5 there.
     */
    public static final int[] ARRAY_37 = {
            16843015, 2130968766, 2130968778, 2130968779,
    };
    /**
     * 124 entries, indices 0 to 123. It shares most of its ids with ARRAY_39 and ARRAY_41,
     * including the long run from 2130969331, but differences earlier in each array shift that
     * run. Here 2130969331 is at index 55.
     */
    public static final int[] ARRAY_38 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968668, 2130968672,
            2130968719, 2130968720, 2130968721, 2130968800, 2130968951, 2130968952, 2130969051, 2130969164,
            2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969205, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
            2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
            2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
            2130969386, 2130969389, 2130969397, 2130969849, 2130969850, 2130970070, 2130970078, 2130970084,
            2130970115, 2130970116, 2130970117, 2130970474, 2130970476, 2130970478, 2130970505,
    };
    /**
     * 115 entries, indices 0 to 114. Of the three large overlapping arrays, only this one carries
     * 16844091, 16844092 and 2130969393, so its positions cannot be copied from ARRAY_38 or
     * ARRAY_41.
     */
    public static final int[] ARRAY_39 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968719, 2130968720, 2130968721,
            2130968800, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968948, 2130968951,
            2130968952, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179,
            2130969180, 2130969181, 2130969182, 2130969205, 2130969323, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
            2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
            2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373,
            2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
            2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969393, 2130969397,
    };
    public static final int[] ARRAY_40 = {
            2130968954, 2130970083,
    };
    /**
     * 122 entries, indices 0 to 121. Four ids that ARRAY_38 lacks (16843189, 16843190, 2130968947,
     * 2130969027) come before the shared run, moving 2130969331 from index 55 there to 59 here.
     * This array also lacks 2130969349 and 2130969372, so the later shared ids drift again.
     */
    public static final int[] ARRAY_41 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968668, 2130968672, 2130968719, 2130968720, 2130968721, 2130968800, 2130968947, 2130968951,
            2130968952, 2130969027, 2130969051, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969331, 2130969332,
            2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
            2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
            2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
            2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
            2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969373, 2130969374,
            2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
            2130969384, 2130969385, 2130969386, 2130969389, 2130969397, 2130969849, 2130969850, 2130970070,
            2130970078, 2130970084, 2130970117, 2130970476, 2130970478,
    };
    public static final int[] ARRAY_42 = {
            2130969312, 2130970274,
    };
    public static final int[] ARRAY_43 = {
            16842931, 2130969326, 2130969327, 2130969328, 2130969377, 2130969387, 2130969388,
    };
    /**
     * Eleven entries. 2130969004 to 2130969009 fill indices 1 to 6, and 2130969010 is absent, so
     * 2130969011 is at index 7.
     */
    public static final int[] ARRAY_44 = {
            2130968680, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969011,
            2130969012, 2130969013, 2130969795,
    };
    public static final int[] ARRAY_45 = {
            2130968678, 2130968679, 2130968718, 2130968873, 2130969056, 2130969202, 2130970241, 2130970405,
    };
    /**
     * Holds only 2130969076, at index 0. The same id appears at other positions in ARRAY_1,
     * ARRAY_11, ARRAY_22 and others.
     */
    public static final int[] ARRAY_46 = {
            2130969076,
    };
    public static final int[] ARRAY_47 = {
            2130968862, 2130969076, 2130969121, 2130969122, 2130969215, 2130970216, 2130970221,
    };
    public static final int[] ARRAY_48 = {
            2130968722, 2130968723,
    };
    /**
     * 17 entries. 16842766 at index 0 is also first in ARRAY_75, ARRAY_89, ARRAY_118 and
     * ARRAY_132, and second in ARRAY_90.
     */
    public static final int[] ARRAY_49 = {
            16842766, 2130968701, 2130968702, 2130968738, 2130969076, 2130969095, 2130969136, 2130969137,
            2130969215, 2130969230, 2130969492, 2130970111, 2130970140, 2130970196, 2130970204, 2130970216,
            2130970492,
    };
    /**
     * Repeats ARRAY_48's first id on its own. Index 0 reads 2130968722 in both arrays, while index
     * 1 exists only in ARRAY_48.
     */
    public static final int[] ARRAY_50 = {
            2130968722,
    };
    public static final int[] ARRAY_51 = {
            2130969301, 2130969404,
    };
    /**
     * Seven consecutive ids at indices 0 to 6, so here the index is the value minus 2130969185.
     */
    public static final int[] ARRAY_52 = {
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
    };
    public static final int[] ARRAY_53 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969192, 2130969195, 2130969196,
            2130970483,
    };
    public static final int[] ARRAY_54 = {
            16843017, 16843264, 2130969199,
    };
    /**
     * 16842961 is at index 2 here but at index 1 in ARRAY_56, which omits 16842960. The two arrays
     * agree only at index 0.
     */
    public static final int[] ARRAY_55 = {
            16842755, 16842960, 16842961,
    };
    public static final int[] ARRAY_56 = {
            16842755, 16842961,
    };
    public static final int[] ARRAY_57 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051,
    };
    public static final int[] ARRAY_58 = {
            16843173, 16844052,
    };
    public static final int[] ARRAY_59 = {
            2130968665, 2130968734, 2130968758, 2130968971, 2130969001, 2130969244, 2130969245, 2130969247,
            2130969248, 2130970050, 2130970142, 2130970143, 2130970144, 2130970507,
    };
    public static final int[] ARRAY_60 = {
            2130969434, 2130969439, 2130969441, 2130970052, 2130970054, 2130970055, 2130970058,
    };
    /**
     * 19 entries. Unlike ARRAY_62 and ARRAY_64, it keeps 16843552 and 16843553, so 16843554 is at
     * index 3 here and at index 1 in those two.
     */
    public static final int[] ARRAY_61 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969003, 2130969201, 2130969849, 2130969851, 2130970474, 2130970476,
            2130970478,
    };
    /**
     * 21 entries. Its first 16 entries match ARRAY_64 position for position. After that it runs
     * 2130970509 to 2130970513 where ARRAY_64 runs 2130970508 to 2130970512, so 2130970509 is at
     * index 16 here and 17 there.
     */
    public static final int[] ARRAY_62 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969003, 2130969201, 2130969849, 2130969851, 2130970476, 2130970478, 2130970509,
            2130970510, 2130970511, 2130970512, 2130970513,
    };
    public static final int[] ARRAY_63 = {
            2130969003, 2130969051, 2130969201, 2130969310, 2130969851, 2130970070, 2130970072, 2130970073,
            2130970074, 2130970075, 2130970232, 2130970476,
    };
    /**
     * Index 20 here reads 2130970512, while the same index in ARRAY_62 reads 2130970513.
     */
    public static final int[] ARRAY_64 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969003, 2130969201, 2130969849, 2130969851, 2130970476, 2130970478, 2130970508,
            2130970509, 2130970510, 2130970511, 2130970512,
    };
    public static final int[] ARRAY_65 = {
            2130969201, 2130969851, 2130969852, 2130969853, 2130970040, 2130970042, 2130970043, 2130970480,
            2130970481, 2130970482, 2130970502, 2130970503, 2130970504,
    };
    /**
     * 76 entries, indices 0 to 75. Its last four ids, from 2130969491 on, occur in none of
     * ARRAY_38, ARRAY_39 or ARRAY_41.
     */
    public static final int[] ARRAY_66 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968719, 2130968720, 2130968721, 2130968800, 2130968951, 2130968952, 2130969205, 2130969331,
            2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
            2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
            2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381,
            2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969397, 2130969491,
            2130969495, 2130969798, 2130969802,
    };
    public static final int[] ARRAY_67 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969038, 2130969043, 2130969790, 2130970215,
    };
    public static final int[] ARRAY_68 = {
            16842931, 16842996, 16842997, 16843137,
    };
    public static final int[] ARRAY_69 = {
            2130969252, 2130969258,
    };
    public static final int[] ARRAY_70 = {
            16843436, 16843437,
    };
    public static final int[] ARRAY_71 = {
            2130968694, 2130968695, 2130968696, 2130968697,
    };
    public static final int[] ARRAY_72 = {
            2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447,
    };
    public static final int[] ARRAY_73 = {
            16843296, 16843916, 2130970224, 2130970225, 2130970226, 2130970227,
    };
    /**
     * 22 entries. 16843191 to 16843194 sit at indices 1 to 4 here and at 0 to 3 in ARRAY_77, which
     * has no id ahead of them.
     */
    public static final int[] ARRAY_74 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968701, 2130968702, 2130968987,
            2130969076, 2130969231, 2130969233, 2130969234, 2130969235, 2130969238, 2130969239, 2130970140,
            2130970196, 2130970204, 2130970277, 2130970278, 2130970448,
    };
    public static final int[] ARRAY_75 = {
            16842766, 2130968806, 2130970173, 2130970231,
    };
    /**
     * Ends with 2130970535, the largest id in this class. That is 16,513,112 below
     * Integer.MAX_VALUE, so every entry fits in an int without wrapping to a negative value.
     */
    public static final int[] ARRAY_76 = {
            16843277, 2130969014, 2130969015, 2130969016, 2130969017, 2130970032, 2130970123, 2130970533,
            2130970534, 2130970535,
    };
    public static final int[] ARRAY_77 = {
            16843191, 16843192, 16843193, 16843194, 2130969281, 2130969294, 2130969295, 2130969302,
            2130969303, 2130969307,
    };
    public static final int[] ARRAY_78 = {
            16843237, 2130968783, 2130968808, 2130968810, 2130968811, 2130968812, 2130968813, 2130970140,
            2130970196, 2130970204, 2130970268, 2130970277, 2130970278,
    };
    public static final int[] ARRAY_79 = {
            16843015, 2130968766, 2130968769, 2130968771, 2130968772, 2130968778, 2130968798, 2130968815,
            2130969098, 2130969107, 2130970495,
    };
    public static final int[] ARRAY_80 = {
            2130970269, 2130970270,
    };
    public static final int[] ARRAY_81 = {
            2130969039, 2130969041, 2130969042, 2130969044, 2130969321,
    };
    /**
     * Both ids also occur in ARRAY_79, at indices 5 and 10 there versus 0 and 1 here. ARRAY_127
     * holds just the second one, 2130970495, at index 0.
     */
    public static final int[] ARRAY_82 = {
            2130968778, 2130970495,
    };
    /**
     * The same adjacent pair occurs inside other arrays at other positions, for example at indices
     * 8 and 9 of ARRAY_78 and at 6 and 7 of ARRAY_117.
     */
    public static final int[] ARRAY_83 = {
            2130970196, 2130970204,
    };
    public static final int[] ARRAY_84 = {
            2130970408, 2130970409, 2130970410, 2130970467, 2130970468, 2130970469,
    };
    /**
     * Differs from ARRAY_86 only at index 0 (16843958 here, 16842804 there); indices 1 and 2 read
     * the same ids in both.
     */
    public static final int[] ARRAY_85 = {
            16843958, 16844159, 2130969402,
    };
    public static final int[] ARRAY_86 = {
            16842804, 16844159, 2130969402,
    };
    public static final int[] ARRAY_87 = {
            2130968850, 2130969311,
    };
    public static final int[] ARRAY_88 = {
            2130969423, 2130969425, 2130970025, 2130970286, 2130970430,
    };
    public static final int[] ARRAY_89 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };
    /**
     * 23 entries. 2130968622, the id absent from ARRAY_19's run, appears here at index 13, right
     * after the thirteen lower-range ids.
     */
    public static final int[] ARRAY_90 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968622, 2130968642, 2130968644, 2130968664, 2130968955,
            2130969238, 2130969239, 2130970038, 2130970211, 2130970456,
    };
    public static final int[] ARRAY_91 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130970104, 2130970279,
    };
    public static final int[] ARRAY_92 = {
            2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
    };
    public static final int[] ARRAY_93 = {
            2130968668, 2130968672, 2130969051, 2130969848, 2130969850, 2130970070, 2130970115, 2130970116,
            2130970117, 2130970476,
    };
    public static final int[] ARRAY_94 = {
            2130970041, 2130970044,
    };
    public static final int[] ARRAY_95 = {
            2130968676, 2130969002, 2130969323, 2130969809, 2130969849, 2130970217,
    };
    public static final int[] ARRAY_96 = {
            2130969018, 2130969324,
    };
    public static final int[] ARRAY_97 = {
            2130970335, 2130970336, 2130970337,
    };
    public static final int[] ARRAY_98 = {
            16843093, 16843097, 16843173, 2130969432, 2130970196,
    };
    public static final int[] ARRAY_99 = {
            2130968701, 2130969076, 2130969278, 2130969279, 2130969285, 2130969286, 2130969291, 2130969292,
            2130969293, 2130969305, 2130969306, 2130969307, 2130969319, 2130969791,
    };
    public static final int[] ARRAY_100 = {
            2130969208, 2130969289, 2130969793, 2130970052, 2130970058,
    };
    /**
     * 35 entries, indices 0 to 34. 2130969208 is at index 9 here and at index 0 of ARRAY_100.
     */
    public static final int[] ARRAY_101 = {
            16842931, 16842964, 16842973, 16843039, 2130968741, 2130969041, 2130969042, 2130969062,
            2130969076, 2130969208, 2130969279, 2130969282, 2130969284, 2130969285, 2130969286, 2130969288,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969304, 2130969307, 2130969308, 2130969791, 2130970196, 2130970204, 2130970280, 2130970281,
            2130970282, 2130970283, 2130970457,
    };
    public static final int[] ARRAY_102 = {
            2130968847, 2130970334,
    };
    /**
     * 19 entries. The run 2130970249 to 2130970253 fills indices 11 to 15.
     */
    public static final int[] ARRAY_103 = {
            2130968681, 2130969046, 2130969047, 2130969048, 2130969401, 2130969487, 2130969494, 2130969854,
            2130970030, 2130970046, 2130970141, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253,
            2130970459, 2130970460, 2130970461,
    };
    public static final int[] ARRAY_104 = {
            16843126, 16843465, 2130970049,
    };
    public static final int[] ARRAY_105 = {
            2130970265,
    };
    public static final int[] ARRAY_106 = {
            16842972, 16843551, 2130969365, 2130969849, 2130970505,
    };
    /**
     * Holds 2130969470 alone at index 0; in ARRAY_33 the same id is at index 1.
     */
    public static final int[] ARRAY_107 = {
            2130969470,
    };
    public static final int[] ARRAY_108 = {
            2130969800, 2130970497,
    };
    public static final int[] ARRAY_109 = {
            2130970051, 2130970057,
    };
    public static final int[] ARRAY_110 = {
            16842948, 16842987, 16842993, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
            2130969325, 2130970139, 2130970240, 2130970255,
    };
    public static final int[] ARRAY_111 = {
            2130969270,
    };
    public static final int[] ARRAY_112 = {
            2130968729,
    };
    public static final int[] ARRAY_113 = {
            16842804, 16843087, 16843088, 2130969019, 2130969021, 2130969076, 2130969198, 2130969216,
            2130970025, 2130970277, 2130970278, 2130970428,
    };
    /**
     * 27 entries, indices 0 to 26. Its seven lower-range ids take indices 0 to 6.
     */
    public static final int[] ARRAY_114 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968670, 2130968671,
            2130968684, 2130968852, 2130968945, 2130969020, 2130969204, 2130969208, 2130969216, 2130969240,
            2130969322, 2130970118, 2130970119, 2130970161, 2130970162, 2130970163, 2130970284, 2130970293,
            2130970493, 2130970506,
    };
    /**
     * Ten ids in two runs of five, 2130968977 to 2130968981 and then 2130968989 to 2130968993, so
     * index 5 jumps straight to 2130968989.
     */
    public static final int[] ARRAY_115 = {
            2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968989, 2130968990, 2130968991,
            2130968992, 2130968993,
    };
    /**
     * 11 entries. The consecutive run 2130968963 to 2130968969 fills indices 0 to 6, so for those
     * seven the index is the value minus 2130968963.
     */
    public static final int[] ARRAY_116 = {
            2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130970196,
            2130970204, 2130970277, 2130970278,
    };
    public static final int[] ARRAY_117 = {
            16843039, 16843040, 16843840, 2130968701, 2130968724, 2130968974, 2130970196, 2130970204,
    };
    /**
     * 25 entries. Its five lower-range ids fill indices 0 to 4.
     */
    public static final int[] ARRAY_118 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969206, 2130969207, 2130969314, 2130969318,
            2130969801, 2130970406, 2130970407, 2130970411, 2130970412, 2130970413, 2130970417, 2130970418,
            2130970419, 2130970423, 2130970424, 2130970425, 2130970463, 2130970464, 2130970465, 2130970470,
    };
    public static final int[] ARRAY_119 = {
            2130970234, 2130970235, 2130970236,
    };
    public static final int[] ARRAY_120 = {
            16843039, 2130968643, 2130968673, 2130968698, 2130968701, 2130968702, 2130969076, 2130969488,
            2130970196, 2130970204,
    };
    public static final int[] ARRAY_121 = {
            16842930, 16843126, 16843131, 16843362, 2130970087,
    };
    /**
     * 2130968953 is at index 1 here and at index 0 in ARRAY_138.
     */
    public static final int[] ARRAY_122 = {
            16842960, 2130968953,
    };
    /**
     * A separate array object with the same six ids as ARRAY_8, so changing an entry of one never
     * shows up in the other.
     */
    public static final int[] ARRAY_123 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    /**
     * Holds 16843161 alone, so only index 0 is valid. That id is at index 0 of ARRAY_10 and index
     * 1 of ARRAY_9.
     */
    public static final int[] ARRAY_124 = {
            16843161,
    };
    public static final int[] ARRAY_125 = {
            2130969022,
    };
    public static final int[] ARRAY_126 = {
            16843044, 16843045, 16843074, 2130970219, 2130970248, 2130970297, 2130970298, 2130970302,
            2130970414, 2130970415, 2130970416, 2130970462, 2130970472, 2130970473,
    };
    public static final int[] ARRAY_127 = {
            2130970495,
    };
    public static final int[] ARRAY_128 = {
            16842754, 16842994, 16843087,
    };
    /**
     * 27 entries, but its values span 29 numbers, because 2130970327 and 2130970330 are absent. So
     * 2130970328 is at index 22 rather than 23, and 2130970333 ends the array at index 26.
     */
    public static final int[] ARRAY_129 = {
            2130970305, 2130970306, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312,
            2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320,
            2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970328, 2130970329,
            2130970331, 2130970332, 2130970333,
    };
    /**
     * 16 entries: twelve lower-range ids at indices 0 to 11, then four upper-range ids at 12 to
     * 15.
     */
    public static final int[] ARRAY_130 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969184, 2130969195, 2130970338, 2130970393,
    };
    public static final int[] ARRAY_131 = {
            2130970388,
    };
    /**
     * 72 entries, indices 0 to 71. After seven lower-range ids, 2130968747 to 2130968757 fill
     * indices 7 to 17 consecutively.
     */
    public static final int[] ARRAY_132 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968747, 2130968748,
            2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756,
            2130968757, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969084,
            2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969099,
            2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969108, 2130969109, 2130969112,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969219, 2130969221, 2130969223, 2130969224,
            2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970080, 2130970081, 2130970082,
            2130970101, 2130970102, 2130970103, 2130970196, 2130970204, 2130970257, 2130970258, 2130970259,
            2130970260, 2130970261, 2130970262, 2130970263, 2130970290, 2130970291, 2130970292,
    };
    public static final int[] ARRAY_133 = {
            16842804, 2130969093, 2130969094,
    };
    /**
     * 33 entries, indices 0 to 32. 2130968956 to 2130968961 sit at indices 5 to 10, the same six
     * ids that fill indices 3 to 8 of ARRAY_1.
     */
    public static final int[] ARRAY_134 = {
            16842927, 16843072, 2130968768, 2130968860, 2130968861, 2130968956, 2130968957, 2130968958,
            2130968959, 2130968960, 2130968961, 2130969422, 2130969424, 2130969489, 2130969791, 2130969889,
            2130970010, 2130970012, 2130970023, 2130970024, 2130970087, 2130970285, 2130970287, 2130970288,
            2130970429, 2130970434, 2130970435, 2130970436, 2130970437, 2130970438, 2130970439, 2130970441,
            2130970442,
    };
    /**
     * Eight entries; only the last, 2130968701, is upper-range, at index 7.
     */
    public static final int[] ARRAY_135 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968701,
    };
    /**
     * 12 entries. 16843552 through 16843840 sit one slot lower here than in ARRAY_61 (16843552 is
     * at index 0 here and 1 there), but 2130970474 is at index 11 here and 16 there.
     */
    public static final int[] ARRAY_136 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970474,
    };
    public static final int[] ARRAY_137 = {
            16842960, 2130968690, 2130968949, 2130968950, 2130969067, 2130969324, 2130969846, 2130970070,
            2130970256, 2130970475, 2130970477,
    };
    public static final int[] ARRAY_138 = {
            2130968953, 2130970134, 2130970135, 2130970136, 2130970137,
    };
    /**
     * 16842752 at index 0 is the smallest id in this class.
     */
    public static final int[] ARRAY_139 = {
            16842752, 16842970, 2130970053, 2130970056, 2130970404,
    };
    public static final int[] ARRAY_140 = {
            16842964, 2130968701, 2130968702,
    };
    /**
     * Holds only 16842948, which is also at index 0 of ARRAY_38, ARRAY_39, ARRAY_41, ARRAY_66 and
     * ARRAY_110.
     */
    public static final int[] ARRAY_141 = {
            16842948,
    };
    /**
     * Three lower-range ids. 16842994 is at index 1 here, at index 0 of ARRAY_7 and at index 1 of
     * ARRAY_128.
     */
    public static final int[] ARRAY_142 = {
            16842960, 16842994, 16842995,
    };
}
