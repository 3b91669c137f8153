package app.proxy;

import android.content.Context;

import java.io.IOException;

import o000Oooo.o0O0O00_2;

import o000o00O.o000OOo0_2;

import o000o00o.o;
import o000o00o.o00O00o0_2;
import o000o00o.o00O0O00_2;
import o000o00o.o00O0OO0_2;
import o000o00o.o00O0OOO_2;
import o000o00o.o00O0OO_2;
import o000o00o.o00O0_2;
import o000o00o.o00OO000_2;
import o000o00o.o00OO00O_2;
import o000o00o.o00OO0O0_2;
import o000o00o.o00OO0OO_2;
import o000o00o.o00OOO00_2;
import o000o00o.o00OOO0O_2;
import o000o00o.o00OOO0_2;
import o000o00o.o00OOOO0_2;
import o000o00o.o00OOOOo_2;
import o000o00o.o00OO_2;
import o000o00o.o00O_2;
import o000o00o.o00Oo00_2;
import o000o00o.o0O00000_2;
import o000o00o.o0O0000O_2;
import o000o00o.o0O000O_2;
import o000o00o.o0O000Oo_2;
import o000o00o.o0O000_2;
import o000o00o.o0O000o0_2;
import o000o00o.o0O00O0o_2;
import o000o00o.o0O00OOO_2;
import o000o00o.o0O00OO_2;
import o000o00o.o0O00O_2;
import o000o00o.o0O00_2;
import o000o00o.o0O00o00;
import o000o00o.o0O00o0_2;
import o000o00o.o0O00oO0;
import o000o00o.o0O0O0O_2;
import o000o00o.o0O0O0Oo_2;
import o000o00o.o0O0O0o0_2;
import o000o00o.o0O0OO0_2;
import o000o00o.o0O0OOO0_2;
import o000o00o.o0O0OOOo_2;
import o000o00o.o0O0o000_2;
import o000o00o.o0O0o00O_2;
import o000o00o.o0O0o0_2;
import o000o00o.o0O0o_2;
import o000o00o.o0O0oo00_2;
import o000o00o.o0O0oo0o_2;
import o000o00o.o0OO0o00_2;
import o000o00o.o0OO0oO0_2;
import o000o00o.o0OO0o_2;
import o000o00o.o0OOO00_2;
import o000o00o.o0OOO0OO_2;
import o000o00o.o0OOO0_2;
import o000o00o.o0OOOO00_2;
import o000o00o.o0OOOO0o_2;
import o000o00o.o0OO_2;
import o000o00o.o0OOo000_2;
import o000o00o.o0OOooO0_2;
import o000o00o.o0OoO00O_2;
import o000o00o.o0OoOoOo_2;
import o000o00o.o0_2;
import o000o00o.o0o0000;
import o000o00o.o0o0Oo_2;
import o000o00o.o0oO0O0o_2;
import o000o00o.o0oO0Ooo_2;
import o000o00o.o0oOO_2;
import o000o00o.o0oOOo_2;
import o000o00o.o0oo0000;
import o000o00o.oO000;
import o000o00o.oO00000;
import o000o00o.oO00000o;
import o000o00o.oO0000O;
import o000o00o.oO0000o0;
import o000o00o.oO000O0;
import o000o00o.oO000O0O;
import o000o00o.oo00oO_2;
import o000o00o.oo00o_2;
import o000o00o.oo0OOoo_2;
import o000o00o.oo0O_2;
import o000o00o.oo0o0O0_2;
import o000o00o.oo0oOO0_2;
import o000o00o.ooo0Oo0;

/**
 * Every method forwards its arguments to delegate and returns the delegate's result unchanged.
 * Nothing is checked, cached, caught or translated here, so OooOo00_2, o000oOoO_2 and IOException
 * reach the caller exactly as the delegate throws them. Any added behaviour must be added to every
 * forwarding method, or calls will bypass it depending on which method the caller uses.
 */
public class DelegatingStore implements OooOo_2 {

    /**
     * This field is public and not final, so code outside the class can swap the implementation
     * after construction. Every call reads it again, so a swap takes effect for all later calls.
     * It must not be set to null: every forwarding method dereferences it, and a null value would
     * throw NullPointerException on the next call.
     */
    public OooOo_2 delegate;

    /**
     * This constructor takes no endpoint, so the delegate is built by the Oooo0_2 constructor that
     * has no endpoint parameter.
     */
    public DelegatingStore(Context context, o0O0O00_2 provider, OooOOOO_2 configuration) {
        delegate = new Oooo0_2(context, provider, configuration);
    }

    /**
     * With no configuration given, this uses the value returned by OooOOOO_2.OooO0Oo(). Otherwise
     * it behaves like the four-argument constructor.
     */
    public DelegatingStore(Context context, String endpoint, o0O0O00_2 provider) {
        this(context, endpoint, provider, OooOOOO_2.OooO0Oo());
    }

    /**
     * The context, endpoint, provider and configuration are passed to Oooo0_2 unchanged. Any check
     * on them happens in Oooo0_2, not here.
     */
    public DelegatingStore(Context context, String endpoint, o0O0O00_2 provider, OooOOOO_2 configuration) {
        delegate = new Oooo0_2(context, endpoint, provider, configuration);
    }

    /**
     * This passes the new o0O0O00_2 to the current delegate only. If delegate is later replaced,
     * the new object does not receive it from this class.
     */
    @Override
    public void OooooOo(o0O0O00_2 provider) {
        delegate.OooooOo(provider);
    }

    @Override
    public o0O00_2 OooOoO0(o0O000o0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOoO0(request);
    }

    /**
     * Callback methods hand the request and callback to the delegate unchanged. They return the
     * delegate's o000OOo0_2 without waiting on it, so the callback's timing and thread are decided
     * by the delegate.
     */
    @Override
    public o000OOo0_2<o0O00_2> OooOoO(o0O000o0_2 request, o000Ooo0.OooOo00_2<o0O000o0_2, o0O00_2> callback) {
        return delegate.OooOoO(request, callback);
    }

    /**
     * The name, key and duration are passed through as given. Any range rule for duration, such as
     * zero or negative values, is enforced by the delegate, not here.
     */
    @Override
    public String OooOo0o(String name, String key, long duration) throws OooOo00_2 {
        return delegate.OooOo0o(name, key, duration);
    }

    @Override
    public boolean o000000O(String name, String key) throws OooOo00_2, o000oOoO_2 {
        return delegate.o000000O(name, key);
    }

    /**
     * Unlike o000000O, this method declares no checked exception. Any failure in the delegate can
     * surface only as an unchecked exception.
     */
    @Override
    public String Oooo0o0(String name, String key) {
        return delegate.Oooo0o0(name, key);
    }

    /**
     * oo000o and o00o0O have the same request and result types. Both are forwarded to different
     * delegate methods, so they are not interchangeable here.
     */
    @Override
    public oO0000O oo000o(oO00000o request) throws OooOo00_2, o000oOoO_2 {
        return delegate.oo000o(request);
    }

    /**
     * o000000 and OooOOoo are both callback forms for oO00000o with the same signature. Each one
     * maps to its own delegate method, and callers depend on which one they call.
     */
    @Override
    public o000OOo0_2<oO0000O> o000000(oO00000o request, o000Ooo0.OooOo00_2<oO00000o, oO0000O> callback) {
        return delegate.o000000(request, callback);
    }

    @Override
    public oO0000O o00o0O(oO00000o request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o00o0O(request);
    }

    /**
     * This is the only method declared with IOException, and it returns nothing. The caller gets
     * no result object, only completion or an exception.
     */
    @Override
    public void o00Oo0(oO00000o request) throws IOException {
        delegate.o00Oo0(request);
    }

    @Override
    public o0O00o0_2 OooO0O0(o0oOO_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooO0O0(request);
    }

    @Override
    public o00O0O00_2 o0Oo0oo(o00O0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o0Oo0oo(request);
    }

    @Override
    public oO00000 OooOooo(o request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOooo(request);
    }

    @Override
    public o000OOo0_2<oO00000> Ooooooo(o request, o000Ooo0.OooOo00_2<o, oO00000> callback) {
        return delegate.Ooooooo(request, callback);
    }

    @Override
    public o00OO00O_2 OooO0oo(o00OO000_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooO0oo(request);
    }

    @Override
    public o000OOo0_2<o00OO00O_2> Oooooo(o00OO000_2 request, o000Ooo0.OooOo00_2<o00OO000_2, o00OO00O_2> callback) {
        return delegate.Oooooo(request, callback);
    }

    @Override
    public o00OO_2 OooOoOO(oo0O_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOoOO(request);
    }

    @Override
    public o000OOo0_2<o00OO_2> o000000o(oo0O_2 request, o000Ooo0.OooOo00_2<oo0O_2, o00OO_2> callback) {
        return delegate.o000000o(request, callback);
    }

    @Override
    public o0O0OO0_2 OoooOOO(o0O0O0o0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OoooOOO(request);
    }

    @Override
    public o000OOo0_2<o0O0OO0_2> OooO0OO(o0O0O0o0_2 request, o000Ooo0.OooOo00_2<o0O0O0o0_2, o0O0OO0_2> callback) {
        return delegate.OooO0OO(request, callback);
    }

    @Override
    public o0oO0O0o_2 Oooo0(o0O0O0O_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.Oooo0(request);
    }

    @Override
    public o000OOo0_2<o0oO0O0o_2> OooOO0(o0O0O0O_2 request, o000Ooo0.OooOo00_2<o0O0O0O_2, o0oO0O0o_2> callback) {
        return delegate.OooOO0(request, callback);
    }

    /**
     * The blocking partner of this callback form is OooOo, further down. The two must be kept in
     * step when the request or result type changes.
     */
    @Override
    public o000OOo0_2<o0O0o000_2> OooOoo(oo0OOoo_2 request, o000Ooo0.OooOo00_2<oo0OOoo_2, o0O0o000_2> callback) {
        return delegate.OooOoo(request, callback);
    }

    @Override
    public o0O0OOOo_2 o00oO0O(o0O0OOO0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o00oO0O(request);
    }

    @Override
    public o000OOo0_2<o0O0OOOo_2> OooOo0(o0O0OOO0_2 request, o000Ooo0.OooOo00_2<o0O0OOO0_2, o0O0OOOo_2> callback) {
        return delegate.OooOo0(request, callback);
    }

    @Override
    public o00O0OOO_2 OooooO0(o00O0OO_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooooO0(request);
    }

    @Override
    public o000OOo0_2<o00O0OOO_2> o00ooo(o00O0OO_2 request, o000Ooo0.OooOo00_2<o00O0OO_2, o00O0OOO_2> callback) {
        return delegate.o00ooo(request, callback);
    }

    @Override
    public o0oOOo_2 o0O0O00(oo00oO_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o0O0O00(request);
    }

    @Override
    public o000OOo0_2<o0oOOo_2> Oooo00o(oo00oO_2 request, o000Ooo0.OooOo00_2<oo00oO_2, o0oOOo_2> callback) {
        return delegate.Oooo00o(request, callback);
    }

    @Override
    public o00O_2 o0ooOoO(oo0oOO0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o0ooOoO(request);
    }

    @Override
    public o000OOo0_2<o00O_2> OooOOO(oo0oOO0_2 request, o000Ooo0.OooOo00_2<oo0oOO0_2, o00O_2> callback) {
        return delegate.OooOOO(request, callback);
    }

    @Override
    public oO000 OooOOo0(oO0000o0 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOOo0(request);
    }

    @Override
    public o000OOo0_2<oO000> OooO(oO0000o0 request, o000Ooo0.OooOo00_2<oO0000o0, oO000> callback) {
        return delegate.OooO(request, callback);
    }

    @Override
    public o00OO0OO_2 OooOooO(o00OO0O0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOooO(request);
    }

    @Override
    public o000OOo0_2<o00OO0OO_2> Ooooo0o(o00OO0O0_2 request, o000Ooo0.OooOo00_2<o00OO0O0_2, o00OO0OO_2> callback) {
        return delegate.Ooooo0o(request, callback);
    }

    @Override
    public o0OO0oO0_2 OooOoo0(o0OO0o_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOoo0(request);
    }

    @Override
    public o000OOo0_2<o0OO0oO0_2> o00Ooo(o0OO0o_2 request, o000Ooo0.OooOo00_2<o0OO0o_2, o0OO0oO0_2> callback) {
        return delegate.o00Ooo(request, callback);
    }

    @Override
    public o000OOo0_2<oO0000O> OooOOoo(oO00000o request, o000Ooo0.OooOo00_2<oO00000o, oO0000O> callback) {
        return delegate.OooOOoo(request, callback);
    }

    @Override
    public o0o0Oo_2 Ooooo00(o00OOO0O_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.Ooooo00(request);
    }

    @Override
    public o000OOo0_2<o0o0Oo_2> o0ooOOo(o00OOO0O_2 request, o000Ooo0.OooOo00_2<o00OOO0O_2, o0o0Oo_2> callback) {
        return delegate.o0ooOOo(request, callback);
    }

    @Override
    public oO000O0O OoooOoO(oO000O0 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OoooOoO(request);
    }

    @Override
    public o000OOo0_2<oO000O0O> OoooOoo(oO000O0 request, o000Ooo0.OooOo00_2<oO000O0, oO000O0O> callback) {
        return delegate.OoooOoo(request, callback);
    }

    @Override
    public o0_2 Oooo0oo(o0O0o_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.Oooo0oo(request);
    }

    @Override
    public o000OOo0_2<o0_2> o00000O(o0O0o_2 request, o000Ooo0.OooOo00_2<o0O0o_2, o0_2> callback) {
        return delegate.o00000O(request, callback);
    }

    @Override
    public o0O0o0_2 OoooOo0(o0O0o00O_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OoooOo0(request);
    }

    @Override
    public o000OOo0_2<o0O0o0_2> OooOO0o(o0O0o00O_2 request, o000Ooo0.OooOo00_2<o0O0o00O_2, o0O0o0_2> callback) {
        return delegate.OooOO0o(request, callback);
    }

    /**
     * The callback form comes before its blocking partner OooOO0O here. The pairs are not listed
     * in a fixed order, so search by the request type when changing one side.
     */
    @Override
    public o000OOo0_2<o0OOO0OO_2> OooooOO(o0OOO0_2 request, o000Ooo0.OooOo00_2<o0OOO0_2, o0OOO0OO_2> callback) {
        return delegate.OooooOO(request, callback);
    }

    @Override
    public o0OOO0OO_2 OooOO0O(o0OOO0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOO0O(request);
    }

    /**
     * The blocking partner of this method is OooOOOo, further down, with the same o0OOo000_2
     * request and o0o0000 result.
     */
    @Override
    public o000OOo0_2<o0o0000> OoooooO(o0OOo000_2 request, o000Ooo0.OooOo00_2<o0OOo000_2, o0o0000> callback) {
        return delegate.OoooooO(request, callback);
    }

    @Override
    public oo0o0O0_2 OoooO00(o00O0OO0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OoooO00(request);
    }

    @Override
    public o000OOo0_2<oo0o0O0_2> Oooo(o00O0OO0_2 request, o000Ooo0.OooOo00_2<o00O0OO0_2, oo0o0O0_2> callback) {
        return delegate.Oooo(request, callback);
    }

    @Override
    public o0OO0o00_2 OooOo00(o0OOooO0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOo00(request);
    }

    @Override
    public o000OOo0_2<o0OO0o00_2> OooO00o(o0OOooO0_2 request, o000Ooo0.OooOo00_2<o0OOooO0_2, o0OO0o00_2> callback) {
        return delegate.OooO00o(request, callback);
    }

    @Override
    public oo0o0O0_2 OoooOOo(o0O0oo00_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OoooOOo(request);
    }

    @Override
    public o000OOo0_2<oo0o0O0_2> Oooo000(o0O0oo00_2 request, o000Ooo0.OooOo00_2<o0O0oo00_2, oo0o0O0_2> callback) {
        return delegate.Oooo000(request, callback);
    }

    @Override
    public o00OOOOo_2 Oooo0OO(o00OOOO0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.Oooo0OO(request);
    }

    @Override
    public o000OOo0_2<o00OOOOo_2> OoooO0(o00OOOO0_2 request, o000Ooo0.OooOo00_2<o00OOOO0_2, o00OOOOo_2> callback) {
        return delegate.OoooO0(request, callback);
    }

    @Override
    public ooo0Oo0 OooO0Oo(o0oo0000 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooO0Oo(request);
    }

    @Override
    public o000OOo0_2<ooo0Oo0> o00000O0(o0oo0000 request, o000Ooo0.OooOo00_2<o0oo0000, ooo0Oo0> callback) {
        return delegate.o00000O0(request, callback);
    }

    @Override
    public o0oO0Ooo_2 OooOOOO(o0O00OOO_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOOOO(request);
    }

    @Override
    public o000OOo0_2<o0oO0Ooo_2> Oooo00O(o0O00OOO_2 request, o000Ooo0.OooOo00_2<o0O00OOO_2, o0oO0Ooo_2> callback) {
        return delegate.Oooo00O(request, callback);
    }

    @Override
    public o0OOOO0o_2 ooOO(o0OOOO00_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.ooOO(request);
    }

    @Override
    public o000OOo0_2<o0OOOO0o_2> o0OO00O(o0OOOO00_2 request, o000Ooo0.OooOo00_2<o0OOOO00_2, o0OOOO0o_2> callback) {
        return delegate.o0OO00O(request, callback);
    }

    @Override
    public o00OOO0_2 OooOOo(o00OOO00_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOOo(request);
    }

    @Override
    public o000OOo0_2<o00OOO0_2> oo0o0Oo(o00OOO00_2 request, o000Ooo0.OooOo00_2<o00OOO00_2, o00OOO0_2> callback) {
        return delegate.oo0o0Oo(request, callback);
    }

    @Override
    public o0O00O0o_2 OooO0o(o0OoO00O_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooO0o(request);
    }

    @Override
    public o000OOo0_2<o0O00O0o_2> OooOo0O(o0OoO00O_2 request, o000Ooo0.OooOo00_2<o0OoO00O_2, o0O00O0o_2> callback) {
        return delegate.OooOo0O(request, callback);
    }

    @Override
    public o0O0000O_2 OooOOO0(o0O00000_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOOO0(request);
    }

    @Override
    public o000OOo0_2<o0O0000O_2> o000OOo(o0O00000_2 request, o000Ooo0.OooOo00_2<o0O00000_2, o0O0000O_2> callback) {
        return delegate.o000OOo(request, callback);
    }

    @Override
    public o0O000O_2 OoooO(o0O000_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OoooO(request);
    }

    @Override
    public o000OOo0_2<o0O000O_2> o000oOoO(o0O000_2 request, o000Ooo0.OooOo00_2<o0O000_2, o0O000O_2> callback) {
        return delegate.o000oOoO(request, callback);
    }

    @Override
    public o0O000Oo_2 o00000OO(o0OoOoOo_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o00000OO(request);
    }

    @Override
    public o000OOo0_2<o0O000Oo_2> OoooOO0(o0OoOoOo_2 request, o000Ooo0.OooOo00_2<o0OoOoOo_2, o0O000Oo_2> callback) {
        return delegate.OoooOO0(request, callback);
    }

    @Override
    public o0O00OO_2 o0OOO0o(o0O00O_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o0OOO0o(request);
    }

    @Override
    public o000OOo0_2<o0O00OO_2> o00O0O(o0O00O_2 request, o000Ooo0.OooOo00_2<o0O00O_2, o0O00OO_2> callback) {
        return delegate.o00O0O(request, callback);
    }

    /**
     * This method returns a String and declares only OooOo00_2, not o000oOoO_2. It also has no
     * callback counterpart in this class.
     */
    @Override
    public String OoooO0O(o00Oo00_2 request) throws OooOo00_2 {
        return delegate.OoooO0O(request);
    }

    @Override
    public oo00o_2 OooO0o0(o00O00o0_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooO0o0(request);
    }

    @Override
    public o000OOo0_2<oo00o_2> Oooo0O0(o00O00o0_2 request, o000Ooo0.OooOo00_2<o00O00o0_2, oo00o_2> callback) {
        return delegate.Oooo0O0(request, callback);
    }

    @Override
    public o0OOO00_2 OooO0oO(o0OO_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooO0oO(request);
    }

    @Override
    public o000OOo0_2<o0OOO00_2> o0OoOo0(o0OO_2 request, o000Ooo0.OooOo00_2<o0OO_2, o0OOO00_2> callback) {
        return delegate.o0OoOo0(request, callback);
    }

    @Override
    public o0o0000 OooOOOo(o0OOo000_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOOOo(request);
    }

    @Override
    public o0O0o000_2 OooOo(oo0OOoo_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.OooOo(request);
    }

    @Override
    public o0O0O0Oo_2 o00oO0o(o0O0oo0o_2 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o00oO0o(request);
    }

    @Override
    public o000OOo0_2<o0O0O0Oo_2> Oooo0o(o0O0oo0o_2 request, o000Ooo0.OooOo00_2<o0O0oo0o_2, o0O0O0Oo_2> callback) {
        return delegate.Oooo0o(request, callback);
    }

    @Override
    public o0O00oO0 o00000(o0O00o00 request) throws OooOo00_2, o000oOoO_2 {
        return delegate.o00000(request);
    }

    @Override
    public o000OOo0_2<o0O00oO0> Oooo0oO(o0O00o00 request, o000Ooo0.OooOo00_2<o0O00o00, o0O00oO0> callback) {
        return delegate.Oooo0oO(request, callback);
    }

    /**
     * This is the callback partner of OooO0O0, which takes o0oOO_2 and returns o0O00o0_2.
     */
    @Override
    public o000OOo0_2<o0O00o0_2> Oooooo0(o0oOO_2 request, o000Ooo0.OooOo00_2<o0oOO_2, o0O00o0_2> callback) {
        return delegate.Oooooo0(request, callback);
    }

    /**
     * This is the callback partner of o0Oo0oo, which takes o00O0_2 and returns o00O0O00_2.
     */
    @Override
    public o000OOo0_2<o00O0O00_2> o0ooOO0(o00O0_2 request, o000Ooo0.OooOo00_2<o00O0_2, o00O0O00_2> callback) {
        return delegate.o0ooOO0(request, callback);
    }
}
