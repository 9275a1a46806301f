package appsetinfo;

/**
 * Stands in for the App Set ID service's reply parcel: the id and its scope.
 */
public class AppSetInfoParcel {
    public String id;
    public int scope;
}
