/*
 * Holds the fixed content of one card, which MainAdapter reads through the getters; nothing
 * changes after construction.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

/** One day card of the plan: its image, its status icon (timer or yes_mark) and its texts. */
public class Model {
    /**
     * image and status are drawable resource ids, which MainAdapter hands to setImageResource.
     */
    private int image;
    private int status;
    private String day;
    private String title;
    private String detail;
    private String time;
    private String options;

    /**
     * The arguments are two ids, then day, title, detail, time and options; swapping two strings
     * still compiles and only shows up as text in the wrong card field.
     */
    public Model(int image, int status, String day, String title, String detail, String time, String options) {
        this.image = image;
        this.status = status;
        this.day = day;
        this.title = title;
        this.detail = detail;
        this.time = time;
        this.options = options;
    }

    public int getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public String getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getTime() {
        return time;
    }

    public String getOptions() {
        return options;
    }
}
