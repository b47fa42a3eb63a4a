package progress;

import com.solvevia.data.model.media.Resume;

/** Time left of a saved resume point: the duration less the saved position (ms). */
public final class ResumeProgressCalculator {
    private ResumeProgressCalculator() {
    }

    public static long getRemainingTime(Resume resume, long duration) {
        Integer position = resume.getResumePosition();
        return Math.max(0, duration - (position == null ? 0 : position));
    }

    public static long calculate(Resume resume, long duration) {
        return getRemainingTime(resume, duration);
    }

    public static long remainingTime(Resume resume, long duration) {
        return getRemainingTime(resume, duration);
    }
}
