package org.cocktail.papaye.server.modele.jefy_paye;

import java.math.BigDecimal;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;

// Parametre d'un code de paye : un taux en pourcentage ou un montant (plafonds).
public class PayeParam {

	private EOPayeCode code;
	private BigDecimal pparTaux;
	private BigDecimal pparMontant;

	public PayeParam(EOPayeCode code, BigDecimal pparTaux, BigDecimal pparMontant) {
		this.code = code;
		this.pparTaux = pparTaux;
		this.pparMontant = pparMontant;
	}

	public EOPayeCode code() {
		return code;
	}

	public BigDecimal pparTaux() {
		return pparTaux;
	}

	public BigDecimal pparMontant() {
		return pparMontant;
	}
}
