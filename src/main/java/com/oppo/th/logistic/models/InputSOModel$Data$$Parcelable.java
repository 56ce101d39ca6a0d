/*
 * Carries an InputSOModel.Data through an Android Parcel for Parceler. It works on its own through
 * CREATOR and writeToParcel, or nested inside the InputSOModel wrapper, which calls the static
 * write and read with its own IdentityCollection. write puts an identity id and then twenty
 * strings and one int in one fixed order, and read takes them in that same order. This order
 * differs from the JSON key order, and the two methods must keep it identical.
 */
package com.oppo.th.logistic.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InputSOModel$Data$$Parcelable implements Parcelable, ParcelWrapper<InputSOModel.Data> {
  private InputSOModel.Data data$$0;

  public static final Parcelable.Creator<InputSOModel$Data$$Parcelable> CREATOR = new Parcelable.Creator<InputSOModel$Data$$Parcelable>() {
    public InputSOModel$Data$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new collection per top-level read matches writeToParcel, which also starts fresh, so ids
      // begin at the same point on both sides.
      return new InputSOModel$Data$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public InputSOModel$Data$$Parcelable[] newArray(final int size) {
      return new InputSOModel$Data$$Parcelable[size];
    }
  };

  public InputSOModel$Data$$Parcelable(InputSOModel.Data data$$2) {
    data$$0 = data$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(data$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(InputSOModel.Data data$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
      // A Data already written in this pass, for instance one that two models share, is reduced to
      // its id.
      int identity$$1 = identityMap$$1.getKey(data$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
        // The new id comes before the fields so that read can register the instance first.
        parcel$$1.writeInt(identityMap$$1.put(data$$1));
      // Parcel.writeString accepts null and readString returns it, so unset strings come back as
      // null.
      parcel$$1.writeString(data$$1.getImage());
      parcel$$1.writeString(data$$1.getAmphureName());
      parcel$$1.writeString(data$$1.getAddress());
      parcel$$1.writeString(data$$1.getDistrictName());
      parcel$$1.writeString(data$$1.getSendDate());
      parcel$$1.writeString(data$$1.getContactName());
      parcel$$1.writeString(data$$1.getProviceName());
      parcel$$1.writeString(data$$1.getZipcode());
      parcel$$1.writeString(data$$1.getFullnameConfirmedout());
      parcel$$1.writeString(data$$1.getToWarehouse());
      parcel$$1.writeString(data$$1.getChangedSn());
      parcel$$1.writeString(data$$1.getPhone());
      parcel$$1.writeString(data$$1.getTrackingNo());
      parcel$$1.writeString(data$$1.getFullnameCreated());
      parcel$$1.writeString(data$$1.getFullnameCompleted());
      parcel$$1.writeString(data$$1.getFromWarehouse());
      parcel$$1.writeString(data$$1.getSn());
      // The only int in the sequence, between sn and fullnameScannedout. Moving it on one side
      // only would shift every later read onto the wrong type.
      parcel$$1.writeInt(data$$1.getDeliveryStatus());
      parcel$$1.writeString(data$$1.getFullnameScannedout());
      parcel$$1.writeString(data$$1.getSnRef());
      parcel$$1.writeString(data$$1.getFullnameScannedin());
    }
  }

  @Override
  public InputSOModel.Data getParcel() {
    return data$$0;
  }

  public static InputSOModel.Data read(Parcel parcel$$4, IdentityCollection identityMap$$0) {
      int id$$0 = parcel$$4.readInt();
    if (identityMap$$0.containsKey(id$$0)) {
      // Its id is still reserved, meaning the object is not yet finished, so the read stops with
      // an exception instead of returning a partial Data.
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InputSOModel.Data) identityMap$$0.get(id$$0);
    }

      // Reserves a slot so the reader's id count stays in step with the ids write handed out.
      int id$$0$Res = identityMap$$0.reserve();
    InputSOModel.Data data$$4 = new InputSOModel.Data();
    identityMap$$0.put(id$$0$Res, data$$4);
    data$$4.setImage(parcel$$4.readString());
    data$$4.setAmphureName(parcel$$4.readString());
    data$$4.setAddress(parcel$$4.readString());
    data$$4.setDistrictName(parcel$$4.readString());
    data$$4.setSendDate(parcel$$4.readString());
    data$$4.setContactName(parcel$$4.readString());
    data$$4.setProviceName(parcel$$4.readString());
    data$$4.setZipcode(parcel$$4.readString());
    data$$4.setFullnameConfirmedout(parcel$$4.readString());
    data$$4.setToWarehouse(parcel$$4.readString());
    data$$4.setChangedSn(parcel$$4.readString());
    data$$4.setPhone(parcel$$4.readString());
    data$$4.setTrackingNo(parcel$$4.readString());
    data$$4.setFullnameCreated(parcel$$4.readString());
    data$$4.setFullnameCompleted(parcel$$4.readString());
    data$$4.setFromWarehouse(parcel$$4.readString());
    data$$4.setSn(parcel$$4.readString());
    // Matches writeInt at the same position in write, after the seventeenth string.
    data$$4.setDeliveryStatus(parcel$$4.readInt());
    data$$4.setFullnameScannedout(parcel$$4.readString());
    data$$4.setSnRef(parcel$$4.readString());
    data$$4.setFullnameScannedin(parcel$$4.readString());
      // Files the finished Data under the id read from the parcel so that repeated references
      // resolve to it.
      identityMap$$0.put(id$$0, data$$4);
    return data$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
