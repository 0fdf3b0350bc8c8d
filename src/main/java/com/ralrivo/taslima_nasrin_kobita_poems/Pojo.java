package com.ralrivo.taslima_nasrin_kobita_poems;

/** One tile of the poem grid: a drawable resource id and the poem's title. */
public class Pojo {
    private final int image;
    private final String text;

    public Pojo(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
