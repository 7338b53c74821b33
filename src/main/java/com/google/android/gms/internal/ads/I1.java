/*
 * Declares seven operations that take sample timing and flags, byte counts read from an input,
 * slices of a token, a format, or a time value; implementers define what each does.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface I1 {

    void a(long timeUs, int flags, int size, int offset, H1 info);

    int b(eC0 input, int length, boolean allowEndOfInput) throws IOException;

    int c(eC0 input, int length, boolean allowEndOfInput, int offset) throws IOException;

    void d(xZ token, int length, int offset);

    void e(gL0 format);

    void f(xZ token, int length);

    void g(long timeUs);
}
