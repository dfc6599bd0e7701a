/*
 * Plain bean for one prescribed medicine: a name, a free-text comment and three dose strings for
 * morning, noon and night, each null until set.
 */
package com.user.telocure.model;

public class Medicine
{
    private String name;
    private String comment;
    private String morning;
    private String noon;
    private String night;

    public Medicine()
    {
    }

    public Medicine(String name, String name1, String morning, String noon, String night)
    {
        this.name = name;
        this.morning = morning;
        this.noon = noon;
        this.night = night;
    }

    public String getComment()
    {
        return comment;
    }

    public String getMorning()
    {
        return morning;
    }

    public String getName()
    {
        return name;
    }

    public String getNight()
    {
        return night;
    }

    public String getNoon()
    {
        return noon;
    }

    public String getTime()
    {
        // Joins the three doses with "+" in morning, noon, night order: "1", "0", "1" gives
        // "1+0+1", and a null dose appears as the text null.
        return morning + "+" + noon + "+" + night;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setMorning(String morning)
    {
        this.morning = morning;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNight(String night)
    {
        this.night = night;
    }

    public void setNoon(String noon)
    {
        this.noon = noon;
    }

    @Override
    public String toString()
    {
        return "Medicine{" +
                "name='" + name + '\'' +
                "comment='" + comment + '\'' +
                ", morning=" + morning +
                ", noon=" + noon +
                ", night=" + night +
                '}';
    }
}
