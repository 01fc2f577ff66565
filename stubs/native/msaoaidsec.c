/* Stand-in for the unavailable MSA OAID SDK's native library libmsaoaidsec.so: intentionally empty. */
int msaoaidsec_stub;
