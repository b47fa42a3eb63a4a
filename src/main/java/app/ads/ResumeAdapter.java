package app.ads;

public class ResumeAdapter {
    public static class ResumeViewHolder {
        public static class QualitiesCallback {
        }
    }
}
