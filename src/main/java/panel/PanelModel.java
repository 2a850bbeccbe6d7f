package panel;

/** What a location panel shows: its texts, the extra icon, the wind direction and which rows show. */
public class PanelModel {
    public String header;
    public String primary;
    public String secondary;
    public String startDetail;
    public String endDetail;
    public String extra;
    public int extraIconRes;
    public String direction;
    public int directionRotation;
    public boolean showDetails;
    public boolean showDetailPair;
    public boolean titleHidden;
}
