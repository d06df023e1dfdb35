/*
 * Holds the contract values a model reads through contrat(): the abatement as a percentage, the
 * employing structure, and the hours and days of the contract. Any of them may be null;
 * calculerPlafondSS checks hours before days.
 */
package org.cocktail.papaye.server.metier.jefy_paye;

import java.math.BigDecimal;

// Contrat de travail de l'intermittent ; l'abattement est en pourcentage.
public class EOPayeContrat {

	private BigDecimal abattement;
	private EOStructure structure;
	private BigDecimal nbHeuresContrat;
	private BigDecimal nbJoursContrat;

	public EOPayeContrat(BigDecimal abattement, EOStructure structure, BigDecimal nbHeuresContrat, BigDecimal nbJoursContrat) {
		this.abattement = abattement;
		this.structure = structure;
		this.nbHeuresContrat = nbHeuresContrat;
		this.nbJoursContrat = nbJoursContrat;
	}

	public BigDecimal abattement() {
		return abattement;
	}

	public EOStructure structure() {
		return structure;
	}

	public BigDecimal nbHeuresContrat() {
		return nbHeuresContrat;
	}

	public BigDecimal nbJoursContrat() {
		return nbJoursContrat;
	}
}
