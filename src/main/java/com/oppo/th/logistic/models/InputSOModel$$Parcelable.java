/*
 * Writes an InputSOModel into an Android Parcel and rebuilds it with Parceler's
 * IdentityCollection, so an instance met twice is written once and then referred to by its id.
 * writeToParcel and CREATOR each start a fresh collection and call the static write or read. Both
 * of those recurse into the Data wrapper with the same collection. read must consume values in the
 * order write produces them: id, data, message, status.
 */
package com.oppo.th.logistic.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InputSOModel$$Parcelable implements Parcelable, ParcelWrapper<InputSOModel> {
  private InputSOModel inputSOModel$$0;

  public static final Parcelable.Creator<InputSOModel$$Parcelable> CREATOR = new Parcelable.Creator<InputSOModel$$Parcelable>() {
    public InputSOModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new InputSOModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public InputSOModel$$Parcelable[] newArray(final int size) {
      return new InputSOModel$$Parcelable[size];
    }
  };

  public InputSOModel$$Parcelable(InputSOModel inputSOModel$$2) {
    inputSOModel$$0 = inputSOModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(inputSOModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(InputSOModel inputSOModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
      // getKey gives -1 for an unseen object. A known object is written only as its id.
      int identity$$1 = identityMap$$1.getKey(inputSOModel$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
        // put registers the object and returns its new id. The id goes first so that read can key
        // the instance before it reads the contents.
        parcel$$1.writeInt(identityMap$$1.put(inputSOModel$$1));
      // Shares the same identity collection, so a Data instance that is referenced twice is
      // written once.
      InputSOModel$Data$$Parcelable.write(inputSOModel$$1.getData(), parcel$$1, flags$$0, identityMap$$1);
      parcel$$1.writeString(inputSOModel$$1.getMessage());
      parcel$$1.writeInt(inputSOModel$$1.getStatus());
    }
  }

  @Override
  public InputSOModel getParcel() {
    return inputSOModel$$0;
  }

  public static InputSOModel read(Parcel parcel$$4, IdentityCollection identityMap$$0) {
      int id$$0 = parcel$$4.readInt();
    // A known id means the instance was already built from this parcel, and that same instance is
    // returned.
    if (identityMap$$0.containsKey(id$$0)) {
      // A reserved id belongs to an object whose build has not finished, so handing it out would
      // expose a half-filled instance.
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InputSOModel) identityMap$$0.get(id$$0);
    }

      // Reserving a slot before Data is read keeps the reader's id numbering in step with the
      // writer, which registered this model before its Data.
      int id$$0$Res = identityMap$$0.reserve();
    InputSOModel inputSOModel$$4 = new InputSOModel();
    identityMap$$0.put(id$$0$Res, inputSOModel$$4);
    inputSOModel$$4.setData(InputSOModel$Data$$Parcelable.read(parcel$$4, identityMap$$0));
    inputSOModel$$4.setMessage(parcel$$4.readString());
    inputSOModel$$4.setStatus(parcel$$4.readInt());
      // Files the finished instance under the id read from the parcel, so later references to that
      // id resolve to it.
      identityMap$$0.put(id$$0, inputSOModel$$4);
    return inputSOModel$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
