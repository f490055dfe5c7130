/*
 * Carries a video's title and address between screens by writing both strings to a Parcel and
 * rebuilding the object from it through CREATOR.
 */
package cn.zenmerio.wbcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title and address of a video handed to the players as a Parcelable extra ("videoInfo").
 * Parcelable only: also being Serializable would make putExtra ambiguous.
 */
public class VideoInfo implements Parcelable {
    private final String title;
    private final String url;

    public VideoInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Reads title before url, the same order writeToParcel writes them; changing the order on only
     * one side would swap the two values.
     */
    protected VideoInfo(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
