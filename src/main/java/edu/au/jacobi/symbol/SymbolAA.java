package edu.au.jacobi.symbol;

/**
 * This class defines an individual symbol within an amino acid based sequence.
 * In addition to the description defined in the <code>Symbol</code> class, this
 * class provides more specific amino acid properties.
 */
@SuppressWarnings("serial")
public class SymbolAA extends Symbol {

    /**
     * A string containing the amino acid properties of the symbol. The current
     * convention being used is as follows:<br>
     * <br>
     * <table border align="left" width="80%">
     * <tr align="center">
     * <th scope="col">Property</th>
     * <th scope="col">Code</th>
     * </tr>
     * <tr>
     * <td align="center">Hydrophobic</td>
     * <td align="center">0</td>
     * </tr>
     * <tr>
     * <td align="center">Polar</td>
     * <td align="center">1</td>
     * </tr>
     * <tr>
     * <td align="center">Positively charged</td>
     * <td align="center">2</td>
     * </tr>
     * <tr>
     * <td align="center">Negatively charged</td>
     * <td align="center">3</td>
     * </tr>
     * <tr>
     * <td align="center">Small</td>
     * <td align="center">4</td>
     * </tr>
     * <tr>
     * <td align="center">Tiny</td>
     * <td align="center">5</td>
     * </tr>
     * <tr>
     * <td align="center">Aromatic</td>
     * <td align="center">6</td>
     * </tr>
     * <tr>
     * <td align="center">Aliphatic</td>
     * <td align="center">7</td>
     * </tr>
     * </table><br>
     * <br>
     */
    private String properties;

    /**
     * Constructs a symbol from an amino acid single total property string.
     */
    public SymbolAA(char letter, String code, String name, String properties) {
        // properties must be exactly 8 characters, one per flag in the order of the table above.
        // Only 'T' sets a flag, and any other character clears it. For example, A's "TFFFTTFF"
        // sets hydrophobic, small and tiny.
        super(letter, code, name);
        this.properties = properties;
        // A null properties string makes this throw NullPointerException rather than
        // IllegalArgumentException.
        if (properties.length() != 8) {
            throw new IllegalArgumentException(
                    "Invalid number of properties: " + properties);
        }
    }

    /**
     * Return total property string.
     */
    public String properties() {
        return properties;
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * hydrophobic.
     * 
     * @return		True if the hydrophobic property is set.
     */
    public boolean isHydrophobic() {
        if (properties.charAt(0) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * polar.
     * 
     * @return		True if the polar property is set.
     */
    public boolean isPolar() {
        if (properties.charAt(1) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * positively charged.
     * 
     * @return		True if the positive charge property is set.
     */
    public boolean isPositive() {
        if (properties.charAt(2) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * negatively charged.
     * 
     * @return		True if the negative charge property is set.
     */
    public boolean isNegative() {
        if (properties.charAt(3) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * charged.
     * 
     * @return		True if either charge property is set.
     */
    public boolean isCharged() {
        // This is true when either charge flag, at index 2 or 3, is 'T'.
        if (properties.charAt(2) == 'T' || properties.charAt(3) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * small.
     * 
     * @return		True if the small property is set.
     */
    public boolean isSmall() {
        if (properties.charAt(4) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * tiny.
     * 
     * @return		True if the tiny property is set.
     */
    public boolean isTiny() {
        if (properties.charAt(5) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * aromatic.
     * 
     * @return		True if the aromatic property is set.
     */
    public boolean isAromatic() {
        if (properties.charAt(6) == 'T') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns a boolean indicating whether or not the residue is 
     * aliphatic.
     * 
     * @return		True if the aliphatic property is set.
     */
    public boolean isAliphatic() {
        if (properties.charAt(7) == 'T') {
            return true;
        } else {
            return false;
        }
    }
}
