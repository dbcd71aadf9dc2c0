// Stand-in for the store library's update info, with the store's codes.
package update;

public class UpdateInfo {
    public static final int NO_UPDATE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;
    public static final int INSTALLED = 4;

    public final int availability;
    public final int installStatus;

    public UpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }
}
