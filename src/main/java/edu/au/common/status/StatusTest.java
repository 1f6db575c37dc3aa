/*
 * Exercises Status through JUnit 3 test methods, each run against a fresh Status built in setUp.
 * setUp registers a listener that copies the latest progress, status code, message and
 * indeterminate flag into fields, so a test can compare a getter with what the last event
 * delivered. Status calls its listeners directly on the calling thread, so those fields are
 * already current when the next assertion runs. longRunner acts as a worker loop that keeps going
 * until the status leaves RUNNING, and testIsStopping drives it from a second thread.
 */
package edu.au.common.status;

import junit.framework.TestCase;

// JUnit test class for status management objects
public class StatusTest extends TestCase {
  private Status status;
  /**
   * Last values copied from events by the setUp listener; tests compare them with the getters to
   * show an event fired, or, in testSetSilent and testSetProgressUpdateDelay, that one did not.
   */
  private int statusProgress = 0;
  private int statusStatus = 0;
  private String statusMessage = null;
  private boolean statusIndeterminate = false;

  protected void setUp() throws Exception {
    super.setUp();
    status = new Status();
    // Elapsed time is never below 0, so it always exceeds -1 and every setProgress call fires
    // progressChanged instead of at most one per 500 ms.
    status.setProgressUpdateDelay( -1); // instantly propagate progress changes
    status.addStatusListener( new StatusListener() {
      public void progressChanged( edu.au.common.status.StatusEvent e) {
        statusProgress = e.getStatus().getProgress();
      }

      public void indeterminateChanged( edu.au.common.status.StatusEvent e) {
        statusIndeterminate = e.getStatus().isIndeterminate();
      }

      public void statusChanged( edu.au.common.status.StatusEvent e) {
        statusStatus = e.getStatus().getStatus();
      }

      public void messageChanged( edu.au.common.status.StatusEvent e) {
        statusMessage = e.getStatus().getMessage().toString();
      }
    });
  }

  protected void tearDown() throws Exception {
    super.tearDown();
    status = null;
  }

  protected void longRunner( Status status) {
    // Bounds 0,0 make the run indeterminate; setProgress(0) returns true while the status stays
    // RUNNING, so the loop spins until another thread calls stop(), and finish() then sets
    // FINISHED.
    status.run( 0, 0, null);
    while( status.setProgress( 0)) {
    }
    status.finish();

  }

  /**
   * Test for void setStatus(int)
   */
  public void testSetStatus() {
    status.setStatus( Status.RUNNING);
    assertEquals( Status.RUNNING, status.getStatus());
    // statusChanged ran inside setStatus on this thread, so the recorded code already matches.
    assertEquals( statusStatus, status.getStatus());

    status.setStatus( Status.STOPPING);
    assertEquals( Status.STOPPING, status.getStatus());
    assertEquals( statusStatus, status.getStatus());

    status.setStatus( Status.FINISHED);
    assertEquals( Status.FINISHED, status.getStatus());
    assertEquals( statusStatus, status.getStatus());
  }

  /**
   * Test for int getStatus()
   */
  public void testGetStatus() {
    status.run( 0, 1, null);
    assertEquals( Status.RUNNING, status.getStatus());
    assertEquals( statusStatus, status.getStatus());
    status.stop();
    assertEquals( Status.STOPPING, status.getStatus());
    assertEquals( statusStatus, status.getStatus());
  }

  /**
   * Test for void setSilent(boolean)
   */
  public void testSetSilent() {
    status.setMessage( "test"); // direct change to status
    assertEquals( statusMessage, "test");
    // While silent, setMessage still changes the text but fires no messageChanged, so the recorded
    // message stays "test".
    status.setSilent( true);
    status.setMessage( "test silent"); // change not propagated through status
    assertEquals( statusMessage, "test");
  }

  /**
   * Test for void setMessage(String)
   */
  public void testSetMessage() {
    status.setMessage( "test");
    assertEquals( status.getMessage().toString(), "test");
    // The counter is appended to the text, so "test" and 12 give "test12".
    status.setMessage( "test", 12);
    assertEquals( status.getMessage().toString(), "test12");
  }

  /**
   * Test for String getMessage()
   */
  public void testGetMessage() {
    // A new Status starts with an empty message buffer.
    assertEquals( "", status.getMessage());
    status.setMessage( "test");
    assertEquals( "test", status.getMessage().toString());
    assertEquals( statusMessage, status.getMessage().toString());
  }

  /**
   * Test for int getMin()
   */
  public void testGetMin() {
    status.run( 10, 100, null);
    assertEquals( 10, status.getMin());
  }

  /**
   * Test for int getMax()
   */
  public void testGetMax() {
    status.run( 10, 100, null);
    assertEquals( 100, status.getMax());
  }

  /**
   * Test for long getDuration()
   */
  public void testGetDuration() {
    // run() resets duration to -1, so getDuration measures live from startTime and covers at least
    // the sleep.
    status.run( 0, 0, null);
    try {
      Thread.sleep( 100);
    } catch( InterruptedException e) {
    }
    assertTrue( status.getDuration() >= 100);
  }

  /**
   * Test for long getRemainingTime()
   */
  public void testGetRemainingTime() {
    status.run( 0, 100, null);
    try {
      Thread.sleep( 100);
    } catch( InterruptedException e) {
    }
    // Halfway after about 100 ms, scaled progress is 0.5, so the remaining time is d / 0.5 - d =
    // d, the elapsed time itself.
    status.setProgress( 50);
    assertTrue( status.getRemainingTime() >= 100); // should be 100ms
  }

  /**
   * Test for StringBuffer getRemainingTimeString()
   */
  public void testGetRemainingTimeString() {
    // A new Status has min = max = 0, so scaled progress and remaining time are 0, and the h/m/s
    // split yields only "0sec".
    assertEquals( status.getRemainingTimeString().toString(), "0sec");
  }

  /**
   * Test for boolean isStopping()
   */
  public void testIsStopping() {
    status.run( 0, 1, null);
    assertTrue( status.isRunning());
    status.stop();
    assertTrue( status.isStopping());
    // setProgress returns isRunning(), which is false once stopped.
    assertFalse( status.setProgress( 30));

    // longRunner calls run() again, putting the status back to RUNNING with a new start time, and
    // spins until the stop() below.
    new Thread( new Runnable() {
      public void run() {
        longRunner( status);
      }
    }).start();
    // The pause lets the worker call run() before stop() is issued.
    try {
      Thread.sleep( 100);
    } catch( InterruptedException e) {
    }
    assertTrue( status.getDuration() > 0);

    status.stop();
    // status is volatile, so this busy wait sees the FINISHED written by finish() in the worker
    // thread.
    while( !status.isFinished()) {
    }
    assertTrue( status.isFinished());
  }

  /**
   * Test for boolean isRunning()
   */
  public void testIsRunning() {
    status.run( 0, 1, null);
    assertTrue( status.isRunning());
  }

  /**
   * Test for boolean isFinished()
   */
  public void testIsFinished() {
    status.run( 0, 1, null);
    assertTrue( status.isRunning());
    status.finish();
    assertTrue( status.isFinished());
  }

  /**
   * Test for boolean isIndetermined()
   */
  public void testIsIndetermined() {
    status.run( 0, 1, null);
    assertFalse( status.isIndeterminate());

    // Equal bounds make run() pass true to setIndeterminate.
    status.run( 0, 0, null);
    assertTrue( status.isIndeterminate());
  }

  /**
   * Test for void setIndetermined(boolean)
   */
  public void testSetIndetermined() {
    // setIndeterminate is protected; the test reaches it from the same package.
    status.setIndeterminate( true);
    assertTrue( status.isIndeterminate());
    assertEquals( statusIndeterminate, status.isIndeterminate());
    status.setIndeterminate( false);
    assertFalse( status.isIndeterminate());
    assertEquals( statusIndeterminate, status.isIndeterminate());
  }

  /**
   * Test for void setProgressUpdateDelay(long)
   */
  public void testSetProgressUpdateDelay() {
    status.run( 0, 100, null);
    status.setProgressUpdateDelay( -1);
    status.setProgress( 30);
    assertEquals( 30, status.getProgress());
    assertEquals( statusProgress, status.getProgress());

    // The event for 30 just reset updateTime, so 50 arrives inside the 500 ms window, no event
    // fires and the recorded value stays 30.
    status.setProgressUpdateDelay( 500);
    status.setProgress( 50);
    assertEquals( status.getProgress(), 50);
    assertTrue( status.getProgress() != statusProgress);
  }

  /**
   * Test for void setProgress(int)
   */
  public void testSetProgress() {
    status.run( 0, 100, null);
    status.setProgress( 30);
    assertEquals( 30, status.getProgress());
    assertEquals( status.getProgress(), statusProgress);

    // test min/max values
    status.setProgress( 111);
    // Values are clamped into the range: min(100, max(0, 111)) = 100, and -10 is raised to min 0.
    assertEquals( 100, status.getProgress());
    status.setProgress( -10);
    assertEquals( 0, status.getProgress());
  }

  /**
   * Test for int getProgress()
   */
  public void testGetProgress() {
    status.run( 10, 100, null);
    status.setProgress( 10);
    assertEquals( 10, status.getProgress());
    status.setProgress( 100);
    assertEquals( 100, status.getProgress());
    // In indeterminate mode getProgress returns min (10) instead of the stored 100.
    status.setIndeterminate( true);
    assertEquals( 10, status.getProgress());
  }

  /**
   * Test for double getScaledProgress()
   */
  public void testGetScaledProgress() {
    status.run( 0, 100, null);
    status.setProgress( 30);
    assertEquals( 0.3, status.getScaledProgress(), 1e-8);

    status.run( 0, 0, null);
    // With bounds 0,0 the 30 is clamped to 0, and max > min fails, so scaled progress is 0.
    status.setProgress( 30);
    assertEquals( status.getScaledProgress(), 0.0, 1e-8);
  }

  /**
   * Test for void run(int, int, String)
   */
  public void testRun() {
    status.run( 0, 1, null);
    assertTrue( status.isRunning());
    // run() ends with setProgress(min), which fires at once under the -1 delay, and a null message
    // is stored as "" before messageChanged fires.
    assertEquals( statusProgress, status.getProgress(), 1e-8);
    assertEquals( statusMessage, status.getMessage());
  }

  /**
   * Test for Vector getSubStatusList()
   */
  public void testGetSubStatusList() {
    Status subStatus = new Status();
    assertFalse( status.getSubStatusList() == null);
    status.addSubStatus( subStatus);
    assertEquals( subStatus, status.getSubStatusList().get( 0));
    assertEquals( 1, status.getSubStatusList().size());
  }

  /**
   * Test for Status addSubStatus(Status)
   */
  public void testAddSubStatus() {
    // addSubStatus returns its argument, which is appended at the end of the list.
    Status s1 = status.addSubStatus( new Status());
    assertEquals( s1, status.getSubStatusList().get( 0));
    Status s2 = status.addSubStatus( new Status());
    assertEquals( s2, status.getSubStatusList().get( 1));
    Status s3 = status.addSubStatus( new Status());
    assertEquals( s3, status.getSubStatusList().get( 2));
    assertEquals( 3, status.getSubStatusList().size());
  }

  /**
   * Test for void removeAllSubStatus()
   */
  public void testRemoveAllSubStatus() {
    status.addSubStatus( new Status());
    status.addSubStatus( new Status());
    // Detaches the parent's listener from each child, then clears the list.
    status.removeAllSubStatus();
    assertEquals( 0, status.getSubStatusList().size());
  }

  /**
   * Test for sub status progress
   */
  public void testSubStatus() {
    status.run( 0, 100, null);
    // Each child gets the parent's SubStatusListener, which sets the parent progress to min + (max
    // - min) times the mean of the children's scaled progress.
    Status s1 = status.addSubStatus( new Status());
    Status s2 = status.addSubStatus( new Status());
    assertEquals( 0, status.getProgress());

    // The child's message is copied to the parent through messageChanged; the -1 delay set next
    // makes each later child setProgress reach the parent.
    s1.run( 0, 10, "s1");
    s1.setProgressUpdateDelay( -1);
    s1.setProgress( 5);
    // s1 is at 5/10 = 0.5 and s2 at 0 (equal bounds), so 100 * (0.5 + 0) / 2 = 25.
    assertEquals( 25, status.getProgress());
    assertEquals( "s1", status.getMessage().toString());
    s2.run( 0, 30, "s2");
    s2.setProgressUpdateDelay( -1);

    s2.setProgress( 15);
    // s1 0.5 and s2 15/30 = 0.5, so 100 * (0.5 + 0.5) / 2 = 50.
    assertEquals( 50, status.getProgress());
    assertEquals( "s2", status.getMessage().toString());

    s1.setProgress( 10);
    s2.setProgress( 30);
    // Both children are at 1.0, so 100 * 2 / 2 = 100.
    assertEquals( 100, status.getProgress());

    // An indeterminate child makes the parent indeterminate, so getProgress returns the parent's
    // min, 0.
    s2.setIndeterminate( true);
    assertEquals( 0, status.getProgress());
    assertEquals( true, status.isIndeterminate());

    // finish removes every child along with the parent's listener on it.
    status.finish();
    assertEquals( 0, status.getSubStatusList().size());
  }
}
