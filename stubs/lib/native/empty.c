/*
 * Stand-in for the native libraries App.onCreate loads with System.loadLibrary (msaoaidsec, the
 * device-id SDK's library, and cpuinfo-libs, the CPU-info library): the build compiles this empty
 * file into target/native/libmsaoaidsec.so and target/native/libcpuinfo-libs.so, so that loading
 * them on a JVM succeeds. They export nothing; no native method is bound to them.
 */
