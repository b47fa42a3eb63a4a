package com.solvevia.ui.animes;

public class ResultCallback {
    public static class ResultCode {
    }
}
