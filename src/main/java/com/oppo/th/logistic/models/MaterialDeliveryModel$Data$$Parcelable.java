/*
 * Wraps a MaterialDeliveryModel.Data so it can travel through an Android Parcel, using Parceler's
 * runtime helpers. write and read are static, so another wrapper can nest this record inside its
 * own parcel. Both take an IdentityCollection that maps each instance to an integer key, so a
 * repeated reference is written once and read back as the same object. Fields are reached by name
 * through InjectionUtil reflection rather than the setters, and write and read must handle them in
 * the same order with the same types.
 */
package com.oppo.th.logistic.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MaterialDeliveryModel$Data$$Parcelable implements Parcelable, ParcelWrapper<MaterialDeliveryModel.Data> {

  /**
   * The wrapped record, handed back unchanged by getParcel.
   */
  private MaterialDeliveryModel.Data data;

  public MaterialDeliveryModel$Data$$Parcelable(MaterialDeliveryModel.Data data) {
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new identity map for each top-level write, so keys start afresh in every parcel.
    write(data, parcel, flags, new IdentityCollection());
  }

  public static void write(MaterialDeliveryModel.Data data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this instance has not yet been written into this parcel.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      // Already written, so only its key is emitted and the reader returns the object it built
      // earlier.
      parcel.writeInt(identity);
    } else {
      // The key goes out before the fields, so read can register the instance before filling it.
      int key = identityMap.put(data);
      parcel.writeInt(key);
      // From here the order is the wire format. read takes the same fourteen values in the same
      // sequence, with snDn as the seventh. Adding, dropping or moving a line on one side only
      // shifts every later value.
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "amphureName"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "address"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "districtName"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "photo"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "dateCreate"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "zipcode"));
      // The primitive long fields use writeLong, so read must call readLong at the matching
      // position.
      parcel.writeLong(InjectionUtil.getField(long.class, MaterialDeliveryModel.Data.class, data, "snDn"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "path"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "dnNumber"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "snNumber"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "recioientName"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "recioientPhone"));
      parcel.writeLong(InjectionUtil.getField(long.class, MaterialDeliveryModel.Data.class, data, "sn"));
      parcel.writeString(InjectionUtil.getField(String.class, MaterialDeliveryModel.Data.class, data, "provinceName"));
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public MaterialDeliveryModel.Data getParcel() {
    return data;
  }

  public static final Parcelable.Creator<MaterialDeliveryModel$Data$$Parcelable> CREATOR = new Parcelable.Creator<MaterialDeliveryModel$Data$$Parcelable>() {
    @Override
    public MaterialDeliveryModel$Data$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts a new identity map, mirroring writeToParcel.
      return new MaterialDeliveryModel$Data$$Parcelable(MaterialDeliveryModel$Data$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public MaterialDeliveryModel$Data$$Parcelable[] newArray(int size) {
      return new MaterialDeliveryModel$Data$$Parcelable[size];
    }
  };

  public static MaterialDeliveryModel.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already seen in this parcel refers to an instance read earlier.
    if (identityMap.containsKey(identity)) {
      // A reserved key has no finished object yet, so a reference back to an instance still being
      // built cannot be resolved, and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MaterialDeliveryModel.Data) identityMap.get(identity);
    }
    // Reserves a slot and stores the empty instance under it before reading any fields, so a
    // nested reference to the same object can resolve to it.
    int key = identityMap.reserve();
    MaterialDeliveryModel.Data data;
    data = new MaterialDeliveryModel.Data();
    identityMap.put(key, data);
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "amphureName", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "address", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "districtName", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "photo", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "dateCreate", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "zipcode", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "snDn", parcel.readLong());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "path", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "dnNumber", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "snNumber", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "recioientName", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "recioientPhone", parcel.readString());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "sn", parcel.readLong());
    InjectionUtil.setField(MaterialDeliveryModel.Data.class, data, "provinceName", parcel.readString());
    // Also registers the instance under the key read from the parcel, which is the value a later
    // back-reference in this parcel will carry.
    identityMap.put(identity, data);
    return data;
  }
}
