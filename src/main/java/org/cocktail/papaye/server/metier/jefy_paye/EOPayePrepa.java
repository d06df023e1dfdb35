package org.cocktail.papaye.server.metier.jefy_paye;

import java.math.BigDecimal;

// Preparation du bulletin du mois : le BSMois est la base des cotisations.
public class EOPayePrepa {

	private BigDecimal payeBssmois;

	public EOPayePrepa(BigDecimal payeBssmois) {
		this.payeBssmois = payeBssmois;
	}

	public BigDecimal payeBssmois() {
		return payeBssmois;
	}
}
