/*
 * Decodes incoming binder transactions by numeric code and routes each one to auth work on a yh
 * instance. Each case reads one request object from the input parcel. It then reads a callback
 * binder and resolves it to an fi: the in-process object when one exists, otherwise a new di built
 * around the binder. Nine cases pass the request and callback straight to a zz method on yh. The
 * other cases check fields inline, wrap the fi in a uh together with the static yh.c, and send a
 * built request through yh.a, a gg. Three of those cases (122, 130 and 133) first consult yh.b, a
 * jj, by a string key taken from the request and may end early. A handled code finishes with
 * writeNoException and true, while an unlisted code returns false.
 */
package e.h.a.b.i.h;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import e.h.c.q.a;
import e.h.c.q.c0;
import e.h.c.q.x;

import java.util.Objects;

/**
 * Binder stub for the auth service: unmarshals each transaction's request and callbacks
 * and hands them on to the {@link yh} implementation.
 */
public abstract class hi extends g2 implements ji {
    /**
     * This is the only constructor. It supplies g2 with the service descriptor string, which
     * differs from the callbacks descriptor that each case below looks up on the incoming binder.
     */
    public hi() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Switches on transaction code i, reading from parcel; parcel2 only receives the no-exception
     * marker, and the flags in i2 are not read. Every branch casts this to yh, so a concrete
     * subclass that is not a yh throws ClassCastException on its first handled code.
     */
    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Shared by all cases and left null when the caller wrote a null binder. Only the branch
        // that runs assigns it, and it is a local, so no callback carries over from one
        // transaction to the next.
        fi fiVar = null;
        switch (i) {
            // Like the other directly delegated cases (103, 108, 111, 112, 116, 123, 124 and 129),
            // this case checks nothing itself: the request and a possibly null fi go straight to
            // yh.zzk.
            case 101:
                // The request object must be read before the binder. Parcel reads are sequential,
                // so swapping these two reads would take the wrong bytes for each and break every
                // field that follows.
                rc rcVar = (rc) f3.zza(parcel, rc.CREATOR);
                // readStrongBinder yields null when the sender wrote no binder, and the if below
                // then leaves fiVar null.
                IBinder readStrongBinder24 = parcel.readStrongBinder();
                if (readStrongBinder24 != null) {
                    // queryLocalInterface returns the callback object itself when it lives in this
                    // process and it is an fi. For a binder from another process it returns null,
                    // which fails the instanceof test, so the raw binder is wrapped in a new di
                    // instead.
                    IInterface queryLocalInterface24 = readStrongBinder24.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface24 instanceof fi) {
                        fiVar = (fi) queryLocalInterface24;
                    } else {
                        fiVar = new di(readStrongBinder24);
                    }
                }
                ((yh) this).zzk(rcVar, fiVar);
                break;
            case 102:
                pd pdVar = (pd) f3.zza(parcel, pd.CREATOR);
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof fi) {
                        fiVar = (fi) queryLocalInterface;
                    } else {
                        fiVar = new di(readStrongBinder);
                    }
                }
                yh yhVar = (yh) this;
                // Validation runs before any work is sent on: a null request, a rejected r or a
                // null callback stops here with an exception out of zza. writeNoException is then
                // never reached.
                Objects.requireNonNull(pdVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(pdVar.r);
                Objects.requireNonNull(fiVar, "null reference");
                // ml is built from r and s; only r went through checkNotEmpty, so s may be null or
                // empty.
                ml mlVar = new ml(pdVar.r, pdVar.s);
                gg ggVar = yhVar.a;
                // Every inline case wraps the callback the same way, pairing fi with the static
                // yh.c; that uh is handed to the handler object built for the call.
                uh uhVar = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar);
                // This case calls zzr on gg's own field a with an of that holds both the gg and
                // the uh, rather than going through the gg.a(String, ...) method used by 104 and
                // others.
                ggVar.a.zzr(mlVar, new of(ggVar, uhVar));
                break;
            case 103:
                nd ndVar = (nd) f3.zza(parcel, nd.CREATOR);
                IBinder readStrongBinder25 = parcel.readStrongBinder();
                if (readStrongBinder25 != null) {
                    IInterface queryLocalInterface25 = readStrongBinder25.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface25 instanceof fi) {
                        fiVar = (fi) queryLocalInterface25;
                    } else {
                        fiVar = new di(readStrongBinder25);
                    }
                }
                ((yh) this).zzv(ndVar, fiVar);
                break;
            case 104:
                he heVar = (he) f3.zza(parcel, he.CREATOR);
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface2 instanceof fi) {
                        fiVar = (fi) queryLocalInterface2;
                    } else {
                        fiVar = new di(readStrongBinder2);
                    }
                }
                yh yhVar2 = (yh) this;
                // Both s and the c0 in r are checked, then s and r are checked a second time after
                // the gg null check; the duplicate checks change nothing when the first ones pass.
                Objects.requireNonNull(heVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(heVar.s);
                Objects.requireNonNull(heVar.r, "null reference");
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar2 = yhVar2.a;
                String str = heVar.s;
                c0 c0Var = heVar.r;
                uh uhVar2 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar2);
                e.h.a.b.e.o.r.checkNotEmpty(str);
                Objects.requireNonNull(c0Var, "null reference");
                // s is the string key given to gg.a, and the c0 rides along inside the bg together
                // with the gg and the uh.
                ggVar2.a(str, new bg(ggVar2, c0Var, uhVar2));
                break;
            case 105:
                ac acVar = (ac) f3.zza(parcel, ac.CREATOR);
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface3 instanceof fi) {
                        fiVar = (fi) queryLocalInterface3;
                    } else {
                        fiVar = new di(readStrongBinder3);
                    }
                }
                yh yhVar3 = (yh) this;
                // Cases 105 and 106 share one shape: r and s are both checked. r then becomes the
                // key for gg.a and s is carried by the handler, cg here and dg in the next case.
                Objects.requireNonNull(acVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(acVar.r);
                e.h.a.b.e.o.r.checkNotEmpty(acVar.s);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar3 = yhVar3.a;
                String str2 = acVar.r;
                String str3 = acVar.s;
                uh uhVar3 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar3);
                e.h.a.b.e.o.r.checkNotEmpty(str2);
                e.h.a.b.e.o.r.checkNotEmpty(str3);
                ggVar3.a(str2, new cg(ggVar3, str3, uhVar3));
                break;
            case 106:
                cc ccVar = (cc) f3.zza(parcel, cc.CREATOR);
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface4 instanceof fi) {
                        fiVar = (fi) queryLocalInterface4;
                    } else {
                        fiVar = new di(readStrongBinder4);
                    }
                }
                yh yhVar4 = (yh) this;
                Objects.requireNonNull(ccVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(ccVar.r);
                e.h.a.b.e.o.r.checkNotEmpty(ccVar.s);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar4 = yhVar4.a;
                String str4 = ccVar.r;
                String str5 = ccVar.s;
                uh uhVar4 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar4);
                e.h.a.b.e.o.r.checkNotEmpty(str4);
                e.h.a.b.e.o.r.checkNotEmpty(str5);
                // Same argument order as 105: r is the key and s is passed into dg.
                ggVar4.a(str4, new dg(ggVar4, str5, uhVar4));
                break;
            case 107:
                ic icVar = (ic) f3.zza(parcel, ic.CREATOR);
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface5 instanceof fi) {
                        fiVar = (fi) queryLocalInterface5;
                    } else {
                        fiVar = new di(readStrongBinder5);
                    }
                }
                yh yhVar5 = (yh) this;
                Objects.requireNonNull(icVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(icVar.r);
                e.h.a.b.e.o.r.checkNotEmpty(icVar.s);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar5 = yhVar5.a;
                String str6 = icVar.r;
                String str7 = icVar.s;
                // t is read but never checked, so bl can receive a null or empty third value while
                // r and s have been through checkNotEmpty.
                String str8 = icVar.t;
                uh uhVar5 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar5);
                e.h.a.b.e.o.r.checkNotEmpty(str6);
                e.h.a.b.e.o.r.checkNotEmpty(str7);
                bl blVar = new bl(str6, str7, str8);
                // Unlike the keyed cases, this one builds the request object itself and calls zzn
                // on gg's field a directly, with a pe that holds the gg.
                ggVar5.a.zzn(blVar, new pe(ggVar5, uhVar5));
                break;
            case 108:
                rd rdVar = (rd) f3.zza(parcel, rd.CREATOR);
                IBinder readStrongBinder26 = parcel.readStrongBinder();
                if (readStrongBinder26 != null) {
                    IInterface queryLocalInterface26 = readStrongBinder26.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface26 instanceof fi) {
                        fiVar = (fi) queryLocalInterface26;
                    } else {
                        fiVar = new di(readStrongBinder26);
                    }
                }
                ((yh) this).zzx(rdVar, fiVar);
                break;
            case 109:
                tc tcVar = (tc) f3.zza(parcel, tc.CREATOR);
                IBinder readStrongBinder6 = parcel.readStrongBinder();
                if (readStrongBinder6 != null) {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface6 instanceof fi) {
                        fiVar = (fi) queryLocalInterface6;
                    } else {
                        fiVar = new di(readStrongBinder6);
                    }
                }
                yh yhVar6 = (yh) this;
                // Only r is checked; s goes into oj as read. This case runs no null check on fi
                // before it goes into uh, so a null callback binder reaches the uh constructor
                // unchanged.
                Objects.requireNonNull(tcVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(tcVar.r);
                gg ggVar6 = yhVar6.a;
                String str9 = tcVar.r;
                String str10 = tcVar.s;
                uh uhVar6 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar6);
                e.h.a.b.e.o.r.checkNotEmpty(str9);
                oj ojVar = new oj(str9, str10);
                // we receives only the uh, not the gg, unlike the handlers in the keyed cases.
                ggVar6.a.zza(ojVar, new we(uhVar6));
                break;
            case 111:
                vc vcVar = (vc) f3.zza(parcel, vc.CREATOR);
                IBinder readStrongBinder27 = parcel.readStrongBinder();
                if (readStrongBinder27 != null) {
                    IInterface queryLocalInterface27 = readStrongBinder27.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface27 instanceof fi) {
                        fiVar = (fi) queryLocalInterface27;
                    } else {
                        fiVar = new di(readStrongBinder27);
                    }
                }
                ((yh) this).zzm(vcVar, fiVar);
                break;
            case 112:
                xc xcVar = (xc) f3.zza(parcel, xc.CREATOR);
                IBinder readStrongBinder28 = parcel.readStrongBinder();
                if (readStrongBinder28 != null) {
                    IInterface queryLocalInterface28 = readStrongBinder28.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface28 instanceof fi) {
                        fiVar = (fi) queryLocalInterface28;
                    } else {
                        fiVar = new di(readStrongBinder28);
                    }
                }
                ((yh) this).zzn(xcVar, fiVar);
                break;
            case 113:
                de_2 de = (de_2) f3.zza(parcel, de_2.CREATOR);
                IBinder readStrongBinder7 = parcel.readStrongBinder();
                if (readStrongBinder7 != null) {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface7 instanceof fi) {
                        fiVar = (fi) queryLocalInterface7;
                    } else {
                        fiVar = new di(readStrongBinder7);
                    }
                }
                yh yhVar7 = (yh) this;
                // Cases 113, 115 and 117 share this shape: one checked string r serves as the key
                // for gg.a, and they differ only in the handler type (if_, uf, wf), each built
                // from the gg and the uh.
                Objects.requireNonNull(de, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(de.r);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar7 = yhVar7.a;
                String str11 = de.r;
                uh uhVar7 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar7);
                e.h.a.b.e.o.r.checkNotEmpty(str11);
                ggVar7.a(str11, new if_(ggVar7, uhVar7));
                break;
            case 114:
                fe feVar = (fe) f3.zza(parcel, fe.CREATOR);
                IBinder readStrongBinder8 = parcel.readStrongBinder();
                if (readStrongBinder8 != null) {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface8 instanceof fi) {
                        fiVar = (fi) queryLocalInterface8;
                    } else {
                        fiVar = new di(readStrongBinder8);
                    }
                }
                yh yhVar8 = (yh) this;
                Objects.requireNonNull(feVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(feVar.r);
                e.h.a.b.e.o.r.checkNotEmpty(feVar.s);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar8 = yhVar8.a;
                String str12 = feVar.r;
                String str13 = feVar.s;
                uh uhVar8 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar8);
                e.h.a.b.e.o.r.checkNotEmpty(str12);
                e.h.a.b.e.o.r.checkNotEmpty(str13);
                // Argument order differs from 105 and 106: s is the string passed to gg.a, and r
                // is carried inside kf. Swapping them would send each value to the other role.
                ggVar8.a(str13, new kf(ggVar8, str12, uhVar8));
                break;
            case 115:
                bd bdVar = (bd) f3.zza(parcel, bd.CREATOR);
                IBinder readStrongBinder9 = parcel.readStrongBinder();
                if (readStrongBinder9 != null) {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface9 instanceof fi) {
                        fiVar = (fi) queryLocalInterface9;
                    } else {
                        fiVar = new di(readStrongBinder9);
                    }
                }
                yh yhVar9 = (yh) this;
                Objects.requireNonNull(bdVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(bdVar.r);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar9 = yhVar9.a;
                String str14 = bdVar.r;
                uh uhVar9 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar9);
                e.h.a.b.e.o.r.checkNotEmpty(str14);
                ggVar9.a(str14, new uf(ggVar9, uhVar9));
                break;
            case 116:
                ld ldVar = (ld) f3.zza(parcel, ld.CREATOR);
                IBinder readStrongBinder29 = parcel.readStrongBinder();
                if (readStrongBinder29 != null) {
                    IInterface queryLocalInterface29 = readStrongBinder29.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface29 instanceof fi) {
                        fiVar = (fi) queryLocalInterface29;
                    } else {
                        fiVar = new di(readStrongBinder29);
                    }
                }
                ((yh) this).zzu(ldVar, fiVar);
                break;
            case 117:
                kc kcVar = (kc) f3.zza(parcel, kc.CREATOR);
                IBinder readStrongBinder10 = parcel.readStrongBinder();
                if (readStrongBinder10 != null) {
                    IInterface queryLocalInterface10 = readStrongBinder10.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface10 instanceof fi) {
                        fiVar = (fi) queryLocalInterface10;
                    } else {
                        fiVar = new di(readStrongBinder10);
                    }
                }
                yh yhVar10 = (yh) this;
                Objects.requireNonNull(kcVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(kcVar.r);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar10 = yhVar10.a;
                String str15 = kcVar.r;
                uh uhVar10 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar10);
                e.h.a.b.e.o.r.checkNotEmpty(str15);
                ggVar10.a(str15, new wf(ggVar10, uhVar10));
                break;
            case 119:
                ec ecVar = (ec) f3.zza(parcel, ec.CREATOR);
                IBinder readStrongBinder11 = parcel.readStrongBinder();
                // Uses its own local instead of the shared fiVar, with the same null default and
                // the same local-or-di lookup, so the behaviour matches the other cases.
                fi fiVar2 = null;
                if (readStrongBinder11 != null) {
                    IInterface queryLocalInterface11 = readStrongBinder11.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface11 instanceof fi) {
                        fiVar2 = (fi) queryLocalInterface11;
                    } else {
                        fiVar2 = new di(readStrongBinder11);
                    }
                }
                yh yhVar11 = (yh) this;
                Objects.requireNonNull(ecVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(ecVar.r);
                Objects.requireNonNull(fiVar2, "null reference");
                gg ggVar11 = yhVar11.a;
                String str16 = ecVar.r;
                String str17 = ecVar.s;
                uh uhVar11 = new uh(fiVar2, yh.c);
                Objects.requireNonNull(ggVar11);
                e.h.a.b.e.o.r.checkNotEmpty(str16);
                // tk gets null as its middle argument. Case 121 builds the same type with all
                // three request values and a different handler (af instead of ye).
                tk tkVar = new tk(str16, null, str17);
                ggVar11.a.zzj(tkVar, new ye(uhVar11));
                break;
            case 120:
                yb ybVar = (yb) f3.zza(parcel, yb.CREATOR);
                IBinder readStrongBinder12 = parcel.readStrongBinder();
                if (readStrongBinder12 != null) {
                    IInterface queryLocalInterface12 = readStrongBinder12.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface12 instanceof fi) {
                        fiVar = (fi) queryLocalInterface12;
                    } else {
                        fiVar = new di(readStrongBinder12);
                    }
                }
                yh yhVar12 = (yh) this;
                Objects.requireNonNull(ybVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(ybVar.r);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar12 = yhVar12.a;
                String str18 = ybVar.r;
                String str19 = ybVar.s;
                uh uhVar12 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar12);
                e.h.a.b.e.o.r.checkNotEmpty(str18);
                // zk is filled field by field after it is constructed: v gets the checked r and z
                // gets s as read.
                zk zkVar = new zk();
                e.h.a.b.e.o.r.checkNotEmpty(str18);
                zkVar.v = str18;
                zkVar.z = str19;
                ggVar12.a.zzl(zkVar, new eg(uhVar12));
                break;
            case 121:
                gc gcVar = (gc) f3.zza(parcel, gc.CREATOR);
                IBinder readStrongBinder13 = parcel.readStrongBinder();
                if (readStrongBinder13 != null) {
                    IInterface queryLocalInterface13 = readStrongBinder13.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface13 instanceof fi) {
                        fiVar = (fi) queryLocalInterface13;
                    } else {
                        fiVar = new di(readStrongBinder13);
                    }
                }
                yh yhVar13 = (yh) this;
                Objects.requireNonNull(gcVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(gcVar.r);
                e.h.a.b.e.o.r.checkNotEmpty(gcVar.s);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar13 = yhVar13.a;
                String str20 = gcVar.r;
                String str21 = gcVar.s;
                String str22 = gcVar.t;
                uh uhVar13 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar13);
                e.h.a.b.e.o.r.checkNotEmpty(str20);
                e.h.a.b.e.o.r.checkNotEmpty(str21);
                // Here both r and s are checked and form the first two tk arguments, while t is
                // passed unchecked as the third.
                tk tkVar2 = new tk(str20, str21, str22);
                ggVar13.a.zzj(tkVar2, new af(uhVar13));
                break;
            case 122:
                hd hdVar = (hd) f3.zza(parcel, hd.CREATOR);
                IBinder readStrongBinder14 = parcel.readStrongBinder();
                if (readStrongBinder14 != null) {
                    IInterface queryLocalInterface14 = readStrongBinder14.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface14 instanceof fi) {
                        fiVar = (fi) queryLocalInterface14;
                    } else {
                        fiVar = new di(readStrongBinder14);
                    }
                }
                yh yhVar14 = (yh) this;
                // The callback is checked before the request here, the reverse of most cases. Both
                // checks still run before b is touched.
                Objects.requireNonNull(fiVar, "null reference");
                Objects.requireNonNull(hdVar, "null reference");
                wk wkVar = hdVar.r;
                Objects.requireNonNull(wkVar, "null reference");
                // r_2 of the nested wk is the key used with b below. It is not checked for
                // emptiness until after b has been consulted and updated with it.
                String str23 = wkVar.r_2;
                uh uhVar14 = new uh(fiVar, yh.c);
                // When b.f(key) is true, the request's t flag decides what happens. If t is true,
                // b.d(key) runs and the case goes on as if f had been false. If t is false,
                // b.c(uh, key) runs and the break ends the case with nothing sent through gg,
                // though writeNoException still follows.
                if (yhVar14.b.f(str23)) {
                    if (wkVar.t) {
                        yhVar14.b.d(str23);
                    } else {
                        yhVar14.b.c(uhVar14, str23);
                        break;
                    }
                }
                long j = wkVar.s;
                boolean z = wkVar.x;
                // yh.a decides from s and x whether the request gets a new mj built from b.a().
                // When it returns false, wk.z keeps whatever value it arrived with.
                if (yh.a(j, z)) {
                    wkVar.z = new mj(yhVar14.b.a());
                }
                // b.e records the key, uh, j and z before the request is sent. gj then receives
                // the same b, uh and key, so the handler passed to zzk refers to the entry
                // recorded here.
                yhVar14.b.e(str23, uhVar14, j, z);
                gg ggVar14 = yhVar14.a;
                jj jjVar = yhVar14.b;
                gj gjVar = new gj(jjVar, uhVar14, str23);
                Objects.requireNonNull(ggVar14);
                e.h.a.b.e.o.r.checkNotEmpty(wkVar.r_2);
                // bf wraps the gj rather than the uh, so results in this case pass through the
                // jj-aware object instead of going to the callback wrapper directly.
                ggVar14.a.zzk(wkVar, new bf(gjVar));
                break;
            case 123:
                vd vdVar = (vd) f3.zza(parcel, vd.CREATOR);
                IBinder readStrongBinder30 = parcel.readStrongBinder();
                if (readStrongBinder30 != null) {
                    IInterface queryLocalInterface30 = readStrongBinder30.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface30 instanceof fi) {
                        fiVar = (fi) queryLocalInterface30;
                    } else {
                        fiVar = new di(readStrongBinder30);
                    }
                }
                ((yh) this).zzz(vdVar, fiVar);
                break;
            case 124:
                zc zcVar = (zc) f3.zza(parcel, zc.CREATOR);
                IBinder readStrongBinder31 = parcel.readStrongBinder();
                if (readStrongBinder31 != null) {
                    IInterface queryLocalInterface31 = readStrongBinder31.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface31 instanceof fi) {
                        fiVar = (fi) queryLocalInterface31;
                    } else {
                        fiVar = new di(readStrongBinder31);
                    }
                }
                ((yh) this).zzo(zcVar, fiVar);
                break;
            case 126:
                dd ddVar = (dd) f3.zza(parcel, dd.CREATOR);
                IBinder readStrongBinder15 = parcel.readStrongBinder();
                if (readStrongBinder15 != null) {
                    IInterface queryLocalInterface15 = readStrongBinder15.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface15 instanceof fi) {
                        fiVar = (fi) queryLocalInterface15;
                    } else {
                        fiVar = new di(readStrongBinder15);
                    }
                }
                yh yhVar15 = (yh) this;
                Objects.requireNonNull(ddVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(ddVar.r);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar15 = yhVar15.a;
                String str24 = ddVar.r;
                // s (an a) is optional in this case: the null check below leaves gk.v at whatever
                // gk(4) set when the request carries none.
                a aVar = ddVar.s;
                uh uhVar15 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar15);
                e.h.a.b.e.o.r.checkNotEmpty(str24);
                // gk starts from the constant 4, and u is filled with the checked r. Case 128
                // builds gk from a value in the request instead.
                gk gkVar = new gk(4);
                e.h.a.b.e.o.r.checkNotEmpty(str24);
                gkVar.u = str24;
                if (aVar != null) {
                    gkVar.v = aVar;
                }
                ggVar15.a.zzh(gkVar, new yf(uhVar15));
                break;
            case 127:
                jd jdVar = (jd) f3.zza(parcel, jd.CREATOR);
                IBinder readStrongBinder16 = parcel.readStrongBinder();
                if (readStrongBinder16 != null) {
                    IInterface queryLocalInterface16 = readStrongBinder16.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface16 instanceof fi) {
                        fiVar = (fi) queryLocalInterface16;
                    } else {
                        fiVar = new di(readStrongBinder16);
                    }
                }
                yh yhVar16 = (yh) this;
                Objects.requireNonNull(jdVar, "null reference");
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar16 = yhVar16.a;
                // r goes to zzm as read. This case calls no checkNotEmpty, so an empty or null r
                // reaches gg's field a unchanged.
                String str25 = jdVar.r;
                uh uhVar16 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar16);
                ggVar16.a.zzm(str25, new xf(uhVar16));
                break;
            case 128:
                fd fdVar = (fd) f3.zza(parcel, fd.CREATOR);
                IBinder readStrongBinder17 = parcel.readStrongBinder();
                if (readStrongBinder17 != null) {
                    IInterface queryLocalInterface17 = readStrongBinder17.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface17 instanceof fi) {
                        fiVar = (fi) queryLocalInterface17;
                    } else {
                        fiVar = new di(readStrongBinder17);
                    }
                }
                yh yhVar17 = (yh) this;
                Objects.requireNonNull(fdVar, "null reference");
                e.h.a.b.e.o.r.checkNotEmpty(fdVar.r);
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar17 = yhVar17.a;
                String str26 = fdVar.r;
                a aVar2 = fdVar.s;
                String str27 = fdVar.t;
                uh uhVar17 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar17);
                e.h.a.b.e.o.r.checkNotEmpty(str26);
                // gk is seeded from the z of s, so s must be non-null here or this line throws
                // NullPointerException. The object then gets r in s, the whole a in v and t in w.
                gk gkVar2 = new gk(aVar2.z);
                e.h.a.b.e.o.r.checkNotEmpty(str26);
                gkVar2.s = str26;
                gkVar2.v = aVar2;
                gkVar2.w = str27;
                ggVar17.a.zzh(gkVar2, new xe(uhVar17));
                break;
            case 129:
                td tdVar = (td) f3.zza(parcel, td.CREATOR);
                IBinder readStrongBinder32 = parcel.readStrongBinder();
                if (readStrongBinder32 != null) {
                    IInterface queryLocalInterface32 = readStrongBinder32.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface32 instanceof fi) {
                        fiVar = (fi) queryLocalInterface32;
                    } else {
                        fiVar = new di(readStrongBinder32);
                    }
                }
                ((yh) this).zzy(tdVar, fiVar);
                break;
            case 130:
                xd xdVar = (xd) f3.zza(parcel, xd.CREATOR);
                IBinder readStrongBinder18 = parcel.readStrongBinder();
                if (readStrongBinder18 != null) {
                    IInterface queryLocalInterface18 = readStrongBinder18.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface18 instanceof fi) {
                        fiVar = (fi) queryLocalInterface18;
                    } else {
                        fiVar = new di(readStrongBinder18);
                    }
                }
                yh yhVar18 = (yh) this;
                Objects.requireNonNull(xdVar, "null reference");
                Objects.requireNonNull(fiVar, "null reference");
                // s is the key for b. The flow below mirrors case 122, with v in the role of t and
                // u and z as the values handed to yh.a and b.e.
                String str28 = xdVar.s;
                uh uhVar18 = new uh(fiVar, yh.c);
                if (yhVar18.b.f(str28)) {
                    if (xdVar.v) {
                        yhVar18.b.d(str28);
                    } else {
                        yhVar18.b.c(uhVar18, str28);
                        break;
                    }
                }
                long j2 = xdVar.u;
                boolean z2 = xdVar.z;
                // s is checked only after b has been consulted, and dl is built from r, s, t, y
                // and x in that order.
                e.h.a.b.e.o.r.checkNotEmpty(xdVar.s);
                dl dlVar = new dl(xdVar.r, xdVar.s, xdVar.t, xdVar.y, xdVar.x);
                if (yh.a(j2, z2)) {
                    // Same rule as in case 122: when yh.a(u, z) is true, dl.x gets a new mj from
                    // b.a() before the request is registered and sent.
                    dlVar.x = new mj(yhVar18.b.a());
                }
                yhVar18.b.e(str28, uhVar18, j2, z2);
                gg ggVar18 = yhVar18.a;
                jj jjVar2 = yhVar18.b;
                gj gjVar2 = new gj(jjVar2, uhVar18, str28);
                Objects.requireNonNull(ggVar18);
                // nf wraps the gj, and the dl goes to zzo on gg's field a.
                ggVar18.a.zzo(dlVar, new nf(gjVar2));
                break;
            case 131:
                be beVar = (be) f3.zza(parcel, be.CREATOR);
                IBinder readStrongBinder19 = parcel.readStrongBinder();
                if (readStrongBinder19 != null) {
                    IInterface queryLocalInterface19 = readStrongBinder19.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface19 instanceof fi) {
                        fiVar = (fi) queryLocalInterface19;
                    } else {
                        fiVar = new di(readStrongBinder19);
                    }
                }
                yh yhVar19 = (yh) this;
                Objects.requireNonNull(beVar, "null reference");
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar19 = yhVar19.a;
                // Neither string is checked until after the gg null check. r then becomes the key
                // for gg.a and s is carried by mf.
                String str29 = beVar.r;
                String str30 = beVar.s;
                uh uhVar19 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar19);
                e.h.a.b.e.o.r.checkNotEmpty(str29);
                e.h.a.b.e.o.r.checkNotEmpty(str30);
                ggVar19.a(str29, new mf(ggVar19, str30, uhVar19));
                break;
            case 132:
                nc ncVar = (nc) f3.zza(parcel, nc.CREATOR);
                IBinder readStrongBinder20 = parcel.readStrongBinder();
                if (readStrongBinder20 != null) {
                    IInterface queryLocalInterface20 = readStrongBinder20.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface20 instanceof fi) {
                        fiVar = (fi) queryLocalInterface20;
                    } else {
                        fiVar = new di(readStrongBinder20);
                    }
                }
                yh yhVar20 = (yh) this;
                Objects.requireNonNull(ncVar, "null reference");
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar20 = yhVar20.a;
                String str31 = ncVar.s;
                // The x held in r supplies r_2 and s. x.s is checked before x.r_2, and a null r
                // throws NullPointerException on the next line.
                x xVar = ncVar.r;
                String str32 = xVar.r_2;
                String str33 = xVar.s;
                String str34 = ncVar.t;
                e.h.a.b.e.o.r.checkNotEmpty(str33);
                e.h.a.b.e.o.r.checkNotEmpty(str32);
                // uj takes ncVar.s, x.r_2, x.s and ncVar.t. ncVar.s is read again below as the key
                // for gg.a and is not passed through checkNotEmpty.
                uj ujVar = new uj(str31, str32, str33, str34);
                String str35 = ncVar.s;
                uh uhVar20 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar20);
                ggVar20.a(str35, new qf(ggVar20, ujVar, uhVar20));
                break;
            case 133:
                zd zdVar = (zd) f3.zza(parcel, zd.CREATOR);
                IBinder readStrongBinder21 = parcel.readStrongBinder();
                if (readStrongBinder21 != null) {
                    IInterface queryLocalInterface21 = readStrongBinder21.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface21 instanceof fi) {
                        fiVar = (fi) queryLocalInterface21;
                    } else {
                        fiVar = new di(readStrongBinder21);
                    }
                }
                yh yhVar21 = (yh) this;
                Objects.requireNonNull(zdVar, "null reference");
                Objects.requireNonNull(fiVar, "null reference");
                // The key comes from the nested r.u, so a null r throws NullPointerException here,
                // before b is consulted. The b logic that follows mirrors case 122, with v
                // deciding between b.d and an early b.c.
                String str36 = zdVar.r.u;
                uh uhVar21 = new uh(fiVar, yh.c);
                if (yhVar21.b.f(str36)) {
                    if (zdVar.v) {
                        yhVar21.b.d(str36);
                    } else {
                        yhVar21.b.c(uhVar21, str36);
                        break;
                    }
                }
                long j3 = zdVar.u;
                boolean z3 = zdVar.z;
                e.h.a.b.e.o.r.checkNotEmpty(zdVar.r.u);
                // fl takes s, r.r_2, r.u, t, y and x, and r.u is checked only after b has been
                // consulted with it.
                fl flVar = new fl(zdVar.s, zdVar.r.r_2, zdVar.r.u, zdVar.t, zdVar.y, zdVar.x);
                if (yh.a(j3, z3)) {
                    // When yh.a(u, z) is true, fl.y gets a new mj from b.a(). The registration and
                    // the gj wrapper in sf then follow the same order as in 122 and 130.
                    flVar.y = new mj(yhVar21.b.a());
                }
                yhVar21.b.e(str36, uhVar21, j3, z3);
                gg ggVar21 = yhVar21.a;
                jj jjVar3 = yhVar21.b;
                gj gjVar3 = new gj(jjVar3, uhVar21, str36);
                Objects.requireNonNull(ggVar21);
                ggVar21.a.zzp(flVar, new sf(gjVar3));
                break;
            case 134:
                pc pcVar = (pc) f3.zza(parcel, pc.CREATOR);
                IBinder readStrongBinder22 = parcel.readStrongBinder();
                if (readStrongBinder22 != null) {
                    IInterface queryLocalInterface22 = readStrongBinder22.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface22 instanceof fi) {
                        fiVar = (fi) queryLocalInterface22;
                    } else {
                        fiVar = new di(readStrongBinder22);
                    }
                }
                yh yhVar22 = (yh) this;
                Objects.requireNonNull(pcVar, "null reference");
                Objects.requireNonNull(fiVar, "null reference");
                gg ggVar22 = yhVar22.a;
                String str37 = pcVar.s;
                x xVar2 = pcVar.r;
                // Same x unpacking as case 132, but this request goes through zze with null as its
                // first argument and an rf holding the gg. No string key is passed to gg.a.
                String str38 = xVar2.r_2;
                String str39 = xVar2.s;
                e.h.a.b.e.o.r.checkNotEmpty(str39);
                e.h.a.b.e.o.r.checkNotEmpty(str38);
                wj wjVar = new wj(str37, str38, str39);
                uh uhVar22 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar22);
                ggVar22.a.zze(null, wjVar, new rf(ggVar22, uhVar22));
                break;
            case 135:
                je jeVar = (je) f3.zza(parcel, je.CREATOR);
                IBinder readStrongBinder23 = parcel.readStrongBinder();
                if (readStrongBinder23 != null) {
                    IInterface queryLocalInterface23 = readStrongBinder23.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface23 instanceof fi) {
                        fiVar = (fi) queryLocalInterface23;
                    } else {
                        fiVar = new di(readStrongBinder23);
                    }
                }
                yh yhVar23 = (yh) this;
                Objects.requireNonNull(jeVar, "null reference");
                // The a in t must be non-null. gk is built from a, then s, then r, which is the
                // reverse of the order the two strings are read from the request.
                a aVar3 = jeVar.t;
                String str40 = jeVar.r;
                String str41 = jeVar.s;
                e.h.a.b.e.o.r.checkNotEmpty(str40);
                e.h.a.b.e.o.r.checkNotEmpty(str41);
                Objects.requireNonNull(aVar3, "null reference");
                gk gkVar3 = new gk(aVar3, str41, str40);
                gg ggVar23 = yhVar23.a;
                uh uhVar23 = new uh(fiVar, yh.c);
                Objects.requireNonNull(ggVar23);
                // Uses the same handler type as case 126, yf around the uh, sent through zzh.
                ggVar23.a.zzh(gkVar3, new yf(uhVar23));
                break;
            // Codes absent from this switch, such as 110, 118 and 125, return false without
            // reading the callback or writing anything to parcel2.
            default:
                return false;
        }
        // Reached by every case that breaks, including the early breaks in 122, 130 and 133 that
        // send nothing through gg. A failed check throws before this line, so parcel2 gets no
        // marker in that case.
        parcel2.writeNoException();
        return true;
    }
}
