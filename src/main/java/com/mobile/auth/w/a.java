/*
 * Abstract TimeoutResponse that carries two strings fixed at construction, plus a string and a
 * flag that can be set later. Subclasses supply a SparseArray of VendorConfig through e(). Every
 * accessor wraps its body in try/catch and passes any Throwable to ExceptionProcessor. If that
 * call fails too, it tries once more with the new Throwable. After that, getters return false or
 * null instead of throwing.
 */
package com.mobile.auth.w;

import android.util.SparseArray;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.nirvana.tools.requestqueue.TimeoutResponse;

public abstract class a extends TimeoutResponse {
    private String c;
    private String d_3;
    private boolean a;
    private String b;

    public abstract SparseArray<VendorConfig> e();

    /**
     * Stores the content that b() later returns.
     */
    public void a(String content) {
        try {
            this.c = content;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable inner) {
                ExceptionProcessor.processException(inner);
            }
        }
    }

    /**
     * Sets the flag that a() returns; it starts false.
     */
    public void a(boolean enabled) {
        try {
            this.a = enabled;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable inner) {
                ExceptionProcessor.processException(inner);
            }
        }
    }

    public boolean a() {
        try {
            return this.a;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return false;
            } catch (Throwable inner) {
                ExceptionProcessor.processException(inner);
                return false;
            }
        }
    }

    /**
     * Never returns null on the normal path: content that was never set, or was set to null, comes
     * back as "". Only the error path returns null.
     */
    public String b() {
        try {
            String content = this.c;
            return content == null ? "" : content;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return null;
            } catch (Throwable inner) {
                ExceptionProcessor.processException(inner);
                return null;
            }
        }
    }

    /**
     * flag goes to TimeoutResponse. title is returned by c() and extra by d(), and neither can be
     * changed after construction.
     */
    public a(boolean flag, String title, String extra) {
        super(flag);
        this.b = title;
        this.d_3 = extra;
    }

    public String c() {
        try {
            return this.b;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return null;
            } catch (Throwable inner) {
                ExceptionProcessor.processException(inner);
                return null;
            }
        }
    }

    public String d() {
        try {
            return this.d_3;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return null;
            } catch (Throwable inner) {
                ExceptionProcessor.processException(inner);
                return null;
            }
        }
    }
}
