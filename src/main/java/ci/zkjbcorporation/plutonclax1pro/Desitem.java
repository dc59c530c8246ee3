/*
 * Plain mutable holder for a title, a description and an int image value, each set and read
 * through its own getter and setter, with no checks on any value.
 */
package ci.zkjbcorporation.plutonclax1pro;

public class Desitem {

    private String title,description;
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
