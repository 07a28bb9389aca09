/*
 * Carries a guide page's title and drawable resource id as a Parcelable. writeToParcel and
 * createFromParcel must keep the same order, the title string first and then the int, or values
 * are read into the wrong fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideStep implements Parcelable {
  public String title;
  public int drawableRes;

  public GuideStep(String title, int drawableRes) {
    this.title = title;
    this.drawableRes = drawableRes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeInt(drawableRes);
  }

  public static final Creator<GuideStep> CREATOR = new Creator<GuideStep>() {
    @Override
    public GuideStep createFromParcel(Parcel in) {
      return new GuideStep(in.readString(), in.readInt());
    }

    @Override
    public GuideStep[] newArray(int size) {
      return new GuideStep[size];
    }
  };
}
