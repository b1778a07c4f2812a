package unnamed;

/** The weather notice settings the server keeps: the morning and evening broadcasts and their times. */
public class NoticeSettings {
    public boolean amEnabled;
    public int amHour;
    public int amMinute;
    public boolean pmEnabled;
    public int pmHour;
    public int pmMinute;
}
