/*
 * Acts as the caller-side Binder proxy for a remote measurement service. Each method fills a
 * Parcel from obtainParcel with its arguments in a fixed order and sends it under a numeric
 * transaction code. Methods without results call transact and read nothing back. Methods with
 * results call transactWithReply, read the reply parcel, recycle it and return the value. The
 * write order and code of each method must match what the remote side expects.
 */
package app.service.proxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import v3.BinderProxyBase;
import w5.ParcelUtils;

public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementService {

    /**
     * Binds the proxy to the given remote binder, with the descriptor string naming the interface
     * the remote end implements.
     */
    public MeasurementServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 7);
    }

    @Override
    public final List<ConditionalUserPropertyParcel> queryConditionalUserProperties(String userId, String userProperty, String column) {
        Parcel parcel = obtainParcel();
        parcel.writeString(userId);
        parcel.writeString(userProperty);
        parcel.writeString(column);
        // From here parcel holds the reply, not the request; the three strings above go in the
        // order the remote side reads them for code 17.
        parcel = transactWithReply(17, parcel);
        // createTypedArrayList rebuilds each element through CREATOR and yields null if the remote
        // wrote a null list, so callers may get null rather than an empty list.
        ArrayList list = parcel.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        // Recycling returns the reply to the parcel pool, so it must come after every read.
        parcel.recycle();
        return list;
    }

    @Override
    public final void logEvent(Bundle bundle, AppMetadataParcel what) {
        Parcel parcel = obtainParcel();
        // The bundle is written before the metadata; swapping these lines would make the remote
        // side misread the request.
        ParcelUtils.write(parcel, bundle);
        ParcelUtils.write(parcel, what);
        transact(19, parcel);
    }

    @Override
    public final List<ConditionalUserPropertyParcel> getConditionalUserProperties(String userId, String userProperty, AppMetadataParcel what) {
        Parcel parcel = obtainParcel();
        parcel.writeString(userId);
        parcel.writeString(userProperty);
        ParcelUtils.write(parcel, what);
        parcel = transactWithReply(16, parcel);
        ArrayList list = parcel.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        parcel.recycle();
        return list;
    }

    @Override
    public final List<UserPropertyParcel> queryUserProperties(String userId, String column, String userProperty, boolean flag) {
        Parcel parcel = obtainParcel();
        parcel.writeString(userId);
        parcel.writeString(column);
        parcel.writeString(userProperty);
        // The boolean is sent as an int: true becomes 1, false becomes 0.
        parcel.writeInt(flag ? 1 : 0);
        parcel = transactWithReply(15, parcel);
        ArrayList list = parcel.createTypedArrayList(UserPropertyParcel.CREATOR);
        parcel.recycle();
        return list;
    }

    @Override
    public final void setUserProperty(UserPropertyParcel property, AppMetadataParcel appMetadata) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, property);
        ParcelUtils.write(parcel, appMetadata);
        transact(2, parcel);
    }

    @Override
    public final String getAppInstanceId(AppMetadataParcel you) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, you);
        parcel = transactWithReply(11, parcel);
        // The reply holds a single string, which readString returns as null if the remote wrote
        // null.
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final void logEventWithBundle(EventParcel what, AppMetadataParcel you) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, what);
        ParcelUtils.write(parcel, you);
        transact(1, parcel);
    }

    @Override
    public final void resetAnalyticsData(AppMetadataParcel you) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, you);
        transact(4, parcel);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadataParcel appMetadata) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, property);
        ParcelUtils.write(parcel, appMetadata);
        transact(12, parcel);
    }

    @Override
    public final byte[] computeBundleBytes(EventParcel what, String field) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, what);
        parcel.writeString(field);
        parcel = transactWithReply(9, parcel);
        // createByteArray returns the array the remote wrote, or null when it wrote a null array.
        byte[] array = parcel.createByteArray();
        parcel.recycle();
        return array;
    }

    @Override
    public final void registerApp(AppMetadataParcel you) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, you);
        transact(6, parcel);
    }

    @Override
    public final void recordSessionStart(long time, String userId, String userProperty, String column) {
        Parcel parcel = obtainParcel();
        // The timestamp goes first as a long, ahead of the three strings, matching the read order
        // for code 10.
        parcel.writeLong(time);
        parcel.writeString(userId);
        parcel.writeString(userProperty);
        parcel.writeString(column);
        transact(10, parcel);
    }

    @Override
    public final void unregisterApp(AppMetadataParcel you) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, you);
        transact(18, parcel);
    }

    @Override
    public final List<UserPropertyParcel> getUserProperties(AppMetadataParcel appMetadata, boolean flag) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, appMetadata);
        // The flag follows the metadata as a 1 or 0 int.
        parcel.writeInt(flag ? 1 : 0);
        parcel = transactWithReply(7, parcel);
        ArrayList list = parcel.createTypedArrayList(UserPropertyParcel.CREATOR);
        parcel.recycle();
        return list;
    }

    @Override
    public final List<UserPropertyParcel> queryUserPropertiesByOrigin(String userId, String column, boolean flag, AppMetadataParcel what) {
        Parcel parcel = obtainParcel();
        parcel.writeString(userId);
        parcel.writeString(column);
        // Here the flag sits between the strings and the metadata, unlike queryUserProperties, and
        // this order must match code 14.
        parcel.writeInt(flag ? 1 : 0);
        ParcelUtils.write(parcel, what);
        parcel = transactWithReply(14, parcel);
        ArrayList list = parcel.createTypedArrayList(UserPropertyParcel.CREATOR);
        parcel.recycle();
        return list;
    }
}
