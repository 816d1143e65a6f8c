/*
 * Plain data holder shared by the three adapters. Each constructor fills only the fields one row
 * type needs. (name, image) feeds the team grid, (player, name) feeds the player list, and the
 * five- and six-argument forms feed match rows. Fields a constructor does not touch keep their
 * defaults until a setter changes them.
 */
package com.selleria.iplcricket2018.Model;

public class Pdetail {
    /**
     * The String fields default to null and the int fields, which hold drawable resource ids,
     * default to 0.
     */
    String id,name,player,name2,txt_date,txt_Stadioum;
    int image,image2,img_team,img2_team;

    /**
     * Sets every match field except matchnum, which stays null.
     */
    public Pdetail(String name, String txt_date,String txt_Stadioum, int img_team, int img2_team) {
        this.name = name;
        this.txt_date=txt_date;
        this.txt_Stadioum=txt_Stadioum;
        this.img_team=img_team;
        this.img2_team=img2_team;

    }

    public Pdetail(String name) {
        this.name = name;

    }

    /**
     * Only the six-argument constructor and setMatchnum assign this field.
     */
    String matchnum;
    /**
     * matchnum comes first, then name. For example, Pdetail("1", "A vs B", ...) stores "1" as
     * matchnum and "A vs B" as name.
     */
    public Pdetail(String matchnum, String name, String txt_date,String txt_Stadioum, int img_team, int img2_team) {
        this.name = name;
        this.matchnum=matchnum;
        this.txt_date=txt_date;
        this.txt_Stadioum=txt_Stadioum;
        this.img_team=img_team;
        this.img2_team=img2_team;

    }

    public String getMatchnum() {
        return matchnum;
    }

    public void setMatchnum(String matchnum) {
        this.matchnum = matchnum;
    }

    /**
     * The first argument is player and the second is name. So Pdetail("x", "y") gives player "x"
     * and name "y". Overload choice against (String, int) depends only on the second argument's
     * type.
     */
    public Pdetail(String player, String name) {
        this.name = name;
        this.player=player;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * Aadapter_team reads this image through getImage for each grid row.
     */
    public Pdetail(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public void add() {
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public int getImage2() {
        return image2;
    }

    public void setImage2(int image2) {
        this.image2 = image2;
    }

    public String getTxt_date() {
        return txt_date;
    }

    public void setTxt_date(String txt_date) {
        this.txt_date = txt_date;
    }

    public String getTxt_Stadioum() {
        return txt_Stadioum;
    }

    public void setTxt_Stadioum(String txt_Stadioum) {
        this.txt_Stadioum = txt_Stadioum;
    }

    public int getImg_team() {
        return img_team;
    }

    public void setImg_team(int img_team) {
        this.img_team = img_team;
    }

    public int getImg2_team() {
        return img2_team;
    }

    public void setImg2_team(int img2_team) {
        this.img2_team = img2_team;
    }
}
