package edu.au.hmmlib.statesolver;

import edu.au.hmmlib.State;

import java.io.Serializable;

/**
 * A StateSolverBase is the base class for every state solver. It 
 * provides some basic methods and a reference to its corresponding state.
 *
 */
public class StateSolverBase implements Serializable {

    /**
     * State which is solved
     */
    protected State state;

    
    /**
     * Constructor. Referenced state is set to null.
     */
    protected StateSolverBase() {
    }

    /**
     * Constructor.
     * @param state state which is solved 
     */
    protected StateSolverBase(State state) {
        this.state = state;
    }

    
    /**
     * Returns the state which is solved.
     */
    protected State state() {
        return state;
    }

    
    /**
     * Returns log(val).
     * Handles the singulartiy at value 0 (for this value -Double.MAX_VALUE is
     * used).
     */
    protected double log(double val) {
        // Math.log(0) is negative infinity; returning -Double.MAX_VALUE keeps the result finite,
        // and exp of it underflows to 0, so exp(log(0)) is still 0. Negative inputs still give
        // NaN.
        return val == 0 ? -Double.MAX_VALUE : Math.log(val);
    }

    
    /**
     * Returns exp(val).
     */
    protected double exp(double val) {
        return Math.exp(val);
    }

    
}
