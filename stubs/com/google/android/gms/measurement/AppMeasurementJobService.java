package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import e8.l3_2;

/** Stand-in for the measurement upload job service: a started job runs until c() finishes it. */
public class AppMeasurementJobService extends JobService implements l3_2 {
    @Override
    public boolean onStartJob(JobParameters params) {
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void c(JobParameters params) {
        jobFinished(params, false);
    }
}
