/*
 * Read-only sign-in data: a Result subclass whose SignList holds day, Integral and TIntegral
 * Strings, all exposed through getters with no setters.
 */
package com.dormerio.bean;

public class SupSignBean extends Result {


    private SignList List;

    public static class SignList {
        private String day, Integral;
        private String TIntegral;

        public String getTIntegral() {
            return TIntegral;
        }

        public String getDay() {
            return day;
        }

        public String getIntegral() {
            return Integral;
        }

    }

    public SignList getList() {
        return List;
    }
}
