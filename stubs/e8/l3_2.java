package e8;

import android.app.job.JobParameters;

/** Stand-in for the measurement job service's callbacks: c finishes the job. */
public interface l3_2 {
    void c(JobParameters params);
}
