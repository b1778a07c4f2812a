package com.obraren.tools.bean;

/** The user's membership as the server reports it. */
public class MemberBean {
    private boolean member;

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }
}
