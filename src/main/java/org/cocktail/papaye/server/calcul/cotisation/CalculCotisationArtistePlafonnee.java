package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

// Cotisation plafonnee : plafond SS = heures * plafond horaire, sinon jours * plafond journalier,
// sinon 0 (un contrat forfaitaire n'est pas plafonne).
public class CalculCotisationArtistePlafonnee extends CalculCotisationArtiste {

	// constantes
	private static String PLAFOND_HORAIRE = "PLAFHINT";
	private static String PLAFOND_JOURNALIER = "PLAFJINT";

	private double plafondSS;

	public void calculerPlafondSS() throws Exception {
		BigDecimal heures = contrat().nbHeuresContrat(), jours = contrat().nbJoursContrat();
		plafondSS = 0;
		if (heures != null && heures.doubleValue() > 0)
			plafondSS = heures.doubleValue() * parametre(this, PLAFOND_HORAIRE, true).pparMontant().doubleValue();
		else if (jours != null && jours.doubleValue() > 0)
			plafondSS = jours.doubleValue() * parametre(this, PLAFOND_JOURNALIER, true).pparMontant().doubleValue();
	}

	public double plafondSS() {
		return plafondSS;
	}

	// L'appelant a deja plafonne la base ; les deux indicateurs ne changent pas le calcul.
	public void effectuerCalcul(String codeTaux, String codeAssiette, BigDecimal base, boolean forfaitaire, boolean indicateur) throws Exception {
		effectuerCalcul(codeTaux, codeAssiette, base);
	}
}
